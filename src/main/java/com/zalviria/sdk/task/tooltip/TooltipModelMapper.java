/*
 * Copies the tooltip strings, accent colour and image from the injected ResourceManager, and the
 * status bar height from the injected DeviceInfo, into an existing TooltipModel. Both fields must
 * be set before updateModel runs, as TooltipModelMapperInjector does.
 */
package com.zalviria.sdk.task.tooltip;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.DeviceInfo;
import kotlin.collections.CollectionsKt;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.ResourceModel;

public final class TooltipModelMapper {
	public DeviceInfo deviceUtils;
	public ResourceManager resourceManager;

	public final void updateModel(TooltipModel model) {
		Intrinsics.checkParameterIsNotNull(model, "model");
		ResourceManager resourceManager = this.resourceManager;
		// Throws Kotlin's UninitializedPropertyAccessException when this field was never injected.
		if (resourceManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
		}

		ResourceModel resources = resourceManager.getResources();
		Intrinsics.checkExpressionValueIsNotNull(resources, "resourcesModel");
		String tooltipTitle = resources.getTooltipTitle();
		String title;
		// A missing title becomes "" because setTitle rejects null.
		if (tooltipTitle != null) {
			title = tooltipTitle;
		} else {
			title = "";
		}

		model.setTitle(title);
		// The list always has two entries, the first bullet and then the second.
		model.setBulletList(CollectionsKt.listOf(
				new String[]{
						resources.getTooltipFirstBullet(),
						resources.getTooltipSecondBullet()
				}
		));
		model.setBulletAccentColor(resources.getAccentColor());
		model.setChatHeadsImage(resources.getChatHeadsImage());
		DeviceInfo deviceUtils = this.deviceUtils;
		if (deviceUtils == null) {
			Intrinsics.throwUninitializedPropertyAccessException("deviceUtils");
		}

		model.setStatusBarHeight(deviceUtils.getStatusBarHeight());
	}
}
