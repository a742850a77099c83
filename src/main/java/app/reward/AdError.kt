package app.reward

/** Why an ad was not loaded or shown. */
class AdError(val message: String)
