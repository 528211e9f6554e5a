/*
 * Shows the outcome of a finished room PK in a full-screen dialog. newInstance packs a
 * RoomPKRecordEntity and the viewer's room id into the arguments, and onViewCreated then runs
 * initView. initView themes the layout by winStatus, puts the sending room on the red side and the
 * accepting room on the blue side, and shows the contributors of whichever room matches the
 * viewer's room id. The first three contributors fill fixed slots, and up to ten more go into a
 * five-column grid adapter.
 */
package com.quaberex.modules.roompk.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.adapter.RoomPKContributerAdapter
import com.quaberex.modules.roompk.databinding.DialogRoomPkSettlementBinding
import com.quaberex.modules.roompk.entity.RoomPKRecordEntity
import com.quaberex.modules.roompk.viewmodel.RoomPKVM
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.weight.GridItemDecoration
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Create instances with newInstance, which always fills the arguments bundle that initView reads.
 * The public no-arg constructor is kept for the framework to restore the fragment.
 */
class RoomPKSettlementDialog constructor() :
    BaseDialogFragment2<DialogRoomPkSettlementBinding>() {

    var onClickConfirm: (() -> Unit)? = null

    /**
     * Scoped to the host activity, so this dialog shares the activity's RoomPKVM instance rather
     * than getting its own.
     */
    private val mViewModel: RoomPKVM by activityViewModels()

    /**
     * Built in initView, because its constructor needs winStatus, which is only known once the
     * arguments have been read.
     */
    private var adapter: RoomPKContributerAdapter? = null
    private var mPKId: String = ""
    /**
     * Stays -1 when the entity is missing or has no winStatus. Any value other than 1 or 2,
     * including -1, falls into the draw branches below.
     */
    private var winStatus: Int = -1
    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_room_pk_settlement
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * The views are set up only after super.onViewCreated has run. initView reads mBinding, which
     * the code assumes is ready by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // When there are no arguments, an empty Bundle is passed instead, so pkSettle becomes null
        // rather than throwing. Every later read then goes through ?. and the dialog shows empty
        // fields in the draw theme.
        val pkSettle =
            BundleCompat.getParcelable(arguments ?: Bundle(), "RoomPKRecordEntity", RoomPKRecordEntity::class.java)
        mRoomId = arguments?.getString("KEY_RoomID") ?: ""
        winStatus = pkSettle?.winStatus ?: -1
        // winStatus 1 gives the red victory theme, 2 the blue defeat theme, and anything else the
        // draw theme. The draw theme reuses the blue fills but has its own background and header.
        if (winStatus == 1) {
            mBinding.clPkSettlementBg.setBackgroundResource(R.drawable.shape_room_pk_result_victory);
            mBinding.ivPkResultHeader.setBackgroundResource(R.mipmap.ic_room_pk_result_victory)
            mBinding.ivPkEmoji.setImageResource(R.mipmap.ic_room_pk_settle_emoji_red)
            mBinding.tvTitle.setBackgroundResource(R.drawable.shape_r100_dc006e)
            mBinding.tvPkContributeValue1.setBackgroundResource(R.drawable.shape_r100_dc006e)
            mBinding.tvPkContributeValue2.setBackgroundResource(R.drawable.shape_r100_dc006e)
            mBinding.tvPkContributeValue3.setBackgroundResource(R.drawable.shape_r100_dc006e)
        } else if (winStatus == 2) {
            mBinding.clPkSettlementBg.setBackgroundResource(R.drawable.shape_room_pk_result_defeat);
            mBinding.ivPkResultHeader.setBackgroundResource(R.mipmap.ic_room_pk_result_defeat)
            mBinding.ivPkEmoji.setImageResource(R.mipmap.ic_room_pk_settle_emoji_blue)
            mBinding.tvTitle.setBackgroundResource(R.drawable.shape_r100_3884ff)
            mBinding.tvPkContributeValue1.setBackgroundResource(R.drawable.shape_r100_3884ff)
            mBinding.tvPkContributeValue2.setBackgroundResource(R.drawable.shape_r100_3884ff)
            mBinding.tvPkContributeValue3.setBackgroundResource(R.drawable.shape_r100_3884ff)
        } else {
            mBinding.clPkSettlementBg.setBackgroundResource(R.drawable.shape_room_pk_result_draw);
            mBinding.ivPkResultHeader.setBackgroundResource(R.mipmap.ic_room_pk_result_draw)
            mBinding.ivPkEmoji.setImageResource(R.mipmap.ic_room_pk_settle_emoji_blue)
            mBinding.tvTitle.setBackgroundResource(R.drawable.shape_r100_3884ff)
            mBinding.tvPkContributeValue1.setBackgroundResource(R.drawable.shape_r100_3884ff)
            mBinding.tvPkContributeValue2.setBackgroundResource(R.drawable.shape_r100_3884ff)
            mBinding.tvPkContributeValue3.setBackgroundResource(R.drawable.shape_r100_3884ff)
        }
        mBinding.tvRoomNameRed.setText(pkSettle?.sendRoomName)
        // The score is written into the tvRoomIdRed view. When pkSettle is null, the template
        // gives the text "null".
        mBinding.tvRoomIdRed.setText("${pkSettle?.sendScore}")
        mBinding.ivFrameRed.setImageUrl(pkSettle?.sendRoomCoverUrl)

        mBinding.tvRoomNameBlue.setText(pkSettle?.acceptRoomName)
        mBinding.tvRoomIdBlue.setText("${pkSettle?.acceptScore}")
        mBinding.ivFrameBlue.setImageUrl(pkSettle?.acceptRoomCoverUrl)
        // winStatus is read from the viewer's side. If the viewer's room is the sending (red)
        // room, 1 marks red as the winner. Otherwise the icons swap: for a viewer in the accepting
        // room, winStatus 1 marks blue as the winner. For example, an mRoomId that matches neither
        // room id is treated as the blue side.
        if (TextUtils.equals(mRoomId, pkSettle?.sendRoomId)) {
            if (winStatus == 1) {
                mBinding.ivPkResultRed.setImageResource(R.mipmap.ic_pk_victory)
                mBinding.ivPkResultBlue.setImageResource(R.mipmap.ic_pk_defeat)
            } else if (winStatus == 2) {
                mBinding.ivPkResultRed.setImageResource(R.mipmap.ic_pk_defeat)
                mBinding.ivPkResultBlue.setImageResource(R.mipmap.ic_pk_victory)
            } else {
                // In a draw, both result badges are hidden and no icon is set.
                mBinding.ivPkResultRed.visibility = View.GONE
                mBinding.ivPkResultBlue.visibility = View.GONE
            }
        } else {
            if (winStatus == 1) {
                mBinding.ivPkResultRed.setImageResource(R.mipmap.ic_pk_defeat)
                mBinding.ivPkResultBlue.setImageResource(R.mipmap.ic_pk_victory)
            } else if (winStatus == 2) {
                mBinding.ivPkResultRed.setImageResource(R.mipmap.ic_pk_victory)
                mBinding.ivPkResultBlue.setImageResource(R.mipmap.ic_pk_defeat)
            } else {
                mBinding.ivPkResultRed.visibility = View.GONE
                mBinding.ivPkResultBlue.visibility = View.GONE
            }
        }
        adapter = RoomPKContributerAdapter(winStatus)
        // Five columns, so the ten grid entries at most fill two rows.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        // The spacing is 5dp converted to pixels with the system display metrics, then rounded.
        // The second argument is 0. Each call to initView adds one more decoration to this
        // RecyclerView.
        mBinding.recyclerView.addItemDecoration(
            GridItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).roundToInt(), 0
            )
        )
        mBinding.recyclerView.adapter = adapter
        // Only the viewer's own side is listed: the sending room's contributors when mRoomId
        // equals sendRoomId, and the accepting room's otherwise.
        if (TextUtils.equals(mRoomId, pkSettle?.sendRoomId)) {
            pkSettle?.sendPkUsers?.let { list ->
                if (list.isNotEmpty()) {
                    // getOrNull keeps short lists safe. With two contributors, the third nickname
                    // and score are set to null and the third avatar is left unchanged.
                    mBinding.tvPkContributeNickname1.text = (list.getOrNull(0)?.nickname)
                    mBinding.tvPkContributeNickname2.text = (list.getOrNull(1)?.nickname)
                    mBinding.tvPkContributeNickname3.text = (list.getOrNull(2)?.nickname)
                    list.getOrNull(0)?.avatar?.let {
                        mBinding.ivPkContribute1.setImageUrl(it)
                    }
                    list.getOrNull(1)?.avatar?.let {
                        mBinding.ivPkContribute2.setImageUrl(it)
                    }
                    list.getOrNull(2)?.avatar?.let {
                        mBinding.ivPkContribute3.setImageUrl(it)
                    }
                    mBinding.tvPkContributeValue1.setText(list.getOrNull(0)?.score)
                    mBinding.tvPkContributeValue2.setText(list.getOrNull(1)?.score)
                    mBinding.tvPkContributeValue3.setText(list.getOrNull(2)?.score)
                    // Entries from index 3 up to, but not including, 13 go to the grid. A list of
                    // 20 gives subList(3, 13), which is 10 items; a list of 5 gives subList(3, 5),
                    // which is 2 items. With three or fewer entries, setList is never called and
                    // the grid stays empty.
                    if (list.size > 3) {
                        val count = min(list.size, 13)
                        adapter?.setList(list.subList(3, count))
                    }
                }
            }
        } else {
            pkSettle?.acceptPkUsers?.let { list ->
                if (list.isNotEmpty()) {
                    mBinding.tvPkContributeNickname1.text = (list.getOrNull(0)?.nickname)
                    mBinding.tvPkContributeNickname2.text = (list.getOrNull(1)?.nickname)
                    mBinding.tvPkContributeNickname3.text = (list.getOrNull(2)?.nickname)
                    list.getOrNull(0)?.avatar?.let {
                        mBinding.ivPkContribute1.setImageUrl(it)
                    }
                    list.getOrNull(1)?.avatar?.let {
                        mBinding.ivPkContribute2.setImageUrl(it)
                    }
                    list.getOrNull(2)?.avatar?.let {
                        mBinding.ivPkContribute3.setImageUrl(it)
                    }
                    mBinding.tvPkContributeValue1.setText(list.getOrNull(0)?.score)
                    mBinding.tvPkContributeValue2.setText(list.getOrNull(1)?.score)
                    mBinding.tvPkContributeValue3.setText(list.getOrNull(2)?.score)
                    if (list.size > 3) {
                        val count = min(list.size, 13)
                        adapter?.setList(list.subList(3, count))
                    }
                }
            }
        }
        mBinding.ivClose.setOnClickListener {
            // Dismisses even if the state has already been saved, so tapping close after
            // onSaveInstanceState does not throw.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance of this dialog. Each
         * initView overwrites it with its own argument, or with an empty string when the argument
         * is absent.
         */
        private var mRoomId: String = ""

        /**
         * This is the only shown path that fills both argument keys that initView reads. A dialog
         * built with the bare constructor renders in the draw theme with no data.
         */
        @JvmStatic
        fun newInstance(roomId: String, entity: RoomPKRecordEntity): RoomPKSettlementDialog =
            RoomPKSettlementDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("RoomPKRecordEntity", entity)
                    putString("KEY_RoomID", roomId)
                }
            }
    }
}
