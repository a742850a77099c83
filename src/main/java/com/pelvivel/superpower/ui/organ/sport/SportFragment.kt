/*
 * Lists every Sport value in a RecyclerView, each wrapped in a SportState that this fragment owns.
 * A tap on an unpicked row makes it the only picked one, a tap on the picked row marks it done,
 * and the whole list is redrawn after either. Whenever the page resumes or becomes visible again,
 * it asks for activity recognition permission through a dialog unless the permission is granted.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gold.llb.flow.R
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.ui.organ.SportPermissionRequestDialog
import shared.Sport
import shared.SportState

/** Every sport; a tap picks one, a tap on the picked one marks it done. */
class SportFragment : BaseFragment() {

    /**
     * The adapter is given this same list, so changes made to these states show once
     * notifyDataSetChanged runs.
     */
    private val states = Sport.values().map { SportState(it) }
    private val adapter = SportAdapter(states)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sport, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.rv_sports).adapter = adapter
        adapter.setOnItemClickListener { _, position ->
            if (states[position].isSelected()) {
                states[position].complete()
            } else {
                // Clearing every other row keeps at most one sport selected; completed flags are
                // left as they are.
                states.forEachIndexed { index, state -> state.setSelected(index == position) }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        askForPermission()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden tabs do not get onResume when shown again, so becoming visible triggers the same
        // check.
        if (!hidden) askForPermission()
    }

    private fun askForPermission() {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION) ==
            PackageManager.PERMISSION_GRANTED
        // The dialog is skipped while the page is hidden behind another tab, when the permission
        // is granted, or when the dialog is already showing. The last check keeps a resume with
        // the dialog open from stacking a second one.
        if (isHidden || granted || childFragmentManager.findFragmentByTag(TAG_PERMISSION) != null) return
        SportPermissionRequestDialog().show(childFragmentManager, TAG_PERMISSION)
    }

    companion object {
        private const val TAG_PERMISSION = "permission"

        fun create() = SportFragment()
    }
}
