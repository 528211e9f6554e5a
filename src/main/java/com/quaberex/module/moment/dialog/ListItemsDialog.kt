/*
 * Shows a centered dialog with an optional title and a tappable list of strings, and reports the
 * chosen row to a callback. The title, row texts and cancelable flag live in the fragment
 * arguments, but the callback lives only in a field. Callers chain title() and listItems() on a
 * new instance, or start from newInstance(). In onViewCreated, initView reads the arguments and
 * fills the RecyclerView. A tap passes the index and text to the callback and then dismisses the
 * dialog.
 */
package com.quaberex.module.moment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.DialogListItemBinding
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.utils.exts.boolExtra
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration

/**
 * 列表选择对话框
 */
class ListItemsDialog : BaseDialogFragment2<DialogListItemBinding>() {
    /**
     * Set only by listItems(); while it is null, a tap still dismisses the dialog but reports
     * nothing.
     */
    private var mChooseCallback: ((position: Int, content: String) -> Unit)? = null

    init {
        // A new fragment has no arguments, so an empty bundle is made here; without it the builder
        // methods' arguments?.put calls would write nothing.
        if (arguments == null) {
            arguments = bundleOf()
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getContentLayoutResId(): Int = R.layout.dialog_list_item

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun getDialogWidth(): Int {
        // This is 85 percent of the screen width, truncated: a 1080 px wide screen gives 918 px.
        return (resources.displayMetrics.widthPixels * 0.85F).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun initView() {
        setDialogCancel()

        val title: String = stringExtra("title", "")
        setTitleText(title)

        // This entry is absent when listItems() got null or an empty list, and the list then shows
        // no rows.
        val listItems: Array<String> = arguments?.getStringArray("content") ?: emptyArray()
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearLayoutItemDecoration(10))
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_dialog_list_item) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.getViewOrNull<AppCompatTextView>(
                        R.id.id_text_view
                    )?.text = item
                }
            }.apply {
                setList(listItems.toList())
                // The click position indexes the same array given to setList, so the reported text
                // always matches the tapped row.
                setOnItemClickListener { _, _, position ->
                    mChooseCallback?.invoke(position, listItems[position])
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setTitleText(string: String) {
        // A blank title such as "  " hides the header instead of leaving an empty line.
        mBinding.idTitleText.visibility = if (string.isNotBlank()) View.VISIBLE else View.GONE
        mBinding.idTitleText.text = string
    }

    private fun setDialogCancel() {
        // Defaults to true when the arguments hold no "cancelable" entry, and is applied both to
        // the live dialog and to the fragment's isCancelable.
        val isCancel: Boolean = boolExtra("cancelable", true)
        dialog?.apply {
            setCanceledOnTouchOutside(isCancel)
            setCancelable(isCancel)
        }
        isCancelable = isCancel
    }

    fun title(text: String = ""): ListItemsDialog {
        arguments?.putString("title", text)
        return this
    }

    fun listItems(text: List<String>? = null, callback: (position: Int, content: String) -> Unit): ListItemsDialog {
        mChooseCallback = callback
        text?.takeIf { it.isNotEmpty() }?.let {
            arguments?.putStringArray("content", it.toTypedArray())
        }
        return this
    }

    companion object {
        /**
         * Replaces the bundle made in init with one that holds only the title, so listItems() must
         * come after this call to add rows.
         */
        fun newInstance(title: String) = ListItemsDialog().apply {
            Bundle().apply {
                putString("title", title)
                arguments = this
            }
        }
    }

}
