/*
 * Describes one menu entry for MoreActionDialog: its tag, title, icon resource and active flag,
 * all set by the constructor.
 */
package com.quaberex.android.ui.bean;

import com.tencent.liteav.trtcvoiceroom.ui.widget.MoreActionDialog;

public class RoomMoreActionBean {
	public MoreActionDialog.MenuTag tag;
	public int iconRes;
	public String title;
	public boolean isActive;

	/**
	 * The argument order puts title before iconRes, unlike the field order.
	 */
	public RoomMoreActionBean(MoreActionDialog.MenuTag tag, String title, int iconRes,boolean isActive) {
		this.tag = tag;
		this.title = title;
		this.iconRes = iconRes;
		this.isActive = isActive;
	}
}
