/*
 * Holds the title, bullet lines, accent colour, image and status bar height that a tooltip is
 * built from, as a mutable value object whose equality compares every field. The title and bullet
 * list are kept non-null by checks in the full constructor and in their setters, while the other
 * fields accept any value. A second constructor takes a bit mask that swaps chosen arguments for
 * defaults, and the no-argument constructor uses it to start from an all-default instance.
 */
package com.zalviria.sdk.task.tooltip;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TooltipModel {
	private String title;
	private List<String> bulletList;
	private int bulletAccentColor;
	private Bitmap chatHeadsImage;
	private int statusBarHeight;

	public final String getTitle() {
		return this.title;
	}

	public final void setBulletAccentColor(int bulletAccentColor) {
		this.bulletAccentColor = bulletAccentColor;
	}

	public final void setChatHeadsImage(Bitmap chatHeadsImage) {
		this.chatHeadsImage = chatHeadsImage;
	}

	/**
	 * Rejects null, so a caller must substitute a value such as "" before calling this.
	 */
	public final void setTitle(String title) {
		Intrinsics.checkParameterIsNotNull(title, "<set-?>");
		this.title = title;
	}

	public final void setBulletList(List<String> bulletList) {
		Intrinsics.checkParameterIsNotNull(bulletList, "<set-?>");
		this.bulletList = bulletList;
	}

	public final List<String> getBulletList() {
		return this.bulletList;
	}

	public final void setStatusBarHeight(int statusBarHeight) {
		this.statusBarHeight = statusBarHeight;
	}

	public final int getBulletAccentColor() {
		return this.bulletAccentColor;
	}

	public TooltipModel(String title, List<String> bulletList, int bulletAccentColor, Bitmap chatHeadsImage, int statusBarHeight) {
		Intrinsics.checkParameterIsNotNull(title, "title");
		Intrinsics.checkParameterIsNotNull(bulletList, "bulletList");
		this.title = title;
		this.bulletList = bulletList;
		this.bulletAccentColor = bulletAccentColor;
		this.chatHeadsImage = chatHeadsImage;
		this.statusBarHeight = statusBarHeight;
	}

	// Each set bit of defaultsMask replaces the matching argument with its default value
	public TooltipModel(String title, List<String> bulletList, int bulletAccentColor, Bitmap chatHeadsImage, int statusBarHeight, int defaultsMask, DefaultConstructorMarker marker) {
		// Bits follow argument order: 1 title, 2 bulletList, 4 bulletAccentColor, 8
		// chatHeadsImage, 16 statusBarHeight. Mask 3, for instance, yields "" and an empty list
		// but keeps the passed colour, image and height.
		this((defaultsMask & 1) != 0 ? "" : title,
				(defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : bulletList,
				(defaultsMask & 4) != 0 ? 0 : bulletAccentColor,
				(defaultsMask & 8) != 0 ? (Bitmap) null : chatHeadsImage,
				(defaultsMask & 16) != 0 ? 0 : statusBarHeight);
	}


	/**
	 * Intrinsics.areEqual treats two nulls as equal for the object fields, and the ints are
	 * compared directly; any mismatch or a non-TooltipModel argument gives false.
	 */
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof TooltipModel) {
				TooltipModel other = (TooltipModel)o;
				if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.bulletList, other.bulletList)) {
					boolean equal;
					if (this.bulletAccentColor == other.bulletAccentColor) {
						equal = true;
					} else {
						equal = false;
					}

					if (equal && Intrinsics.areEqual(this.chatHeadsImage, other.chatHeadsImage)) {
						if (this.statusBarHeight == other.statusBarHeight) {
							equal = true;
						} else {
							equal = false;
						}

						if (equal) {
							return true;
						}
					}
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Folds the five fields in declaration order with the multiply-by-31 scheme, using 0 for a
	 * null title, list or image, so models that are equal hash the same.
	 */
	public int hashCode() {
		int listHash;
		byte emptyHash = 0;
		String title = this.title;
		int result;
		if (title != null) {
			result = title.hashCode();
		} else {
			result = 0;
		}

		int partial = result * 31;
		List<String> bulletList = this.bulletList;
		if (bulletList != null) {
			listHash = bulletList.hashCode();
		} else {
			listHash = 0;
		}

		result = (partial + listHash) * 31 + this.bulletAccentColor;
		Bitmap chatHeadsImage = this.chatHeadsImage;
		partial = emptyHash;
		if (chatHeadsImage != null) {
			partial = chatHeadsImage.hashCode();
		}

		return ((result * 31 + partial) * 31) + this.statusBarHeight;
	}

	public String toString() {
		return "TooltipModel(title=" + this.title + ", bulletList=" + this.bulletList + ", bulletAccentColor=" + this.bulletAccentColor + ", chatHeadsImage=" + this.chatHeadsImage + ", statusBarHeight=" + this.statusBarHeight + ")";
	}

	/**
	 * Mask 31 sets all five bits, so the nulls passed here never reach the null checks; the result
	 * has title "", an empty list, colour 0, no image and height 0.
	 */
	public TooltipModel() {
		this((String)null, (List<String>)null, 0, (Bitmap)null, 0, 31, (DefaultConstructorMarker)null);
	}

}
