/*
 * Maps layout resources and binding-variable ids to data binding classes for eleven row layouts.
 * getDataBinder turns a layout resource id into a local number from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string expected for that
 * layout, and builds the matching binding class. getLayoutId does the reverse lookup, from tag
 * string to resource id. convertBrIdToString names the ids listed in BR, and collectDependencies
 * returns five further mappers. All lookup tables are static, filled once in static initializers
 * and only read afterwards.
 */
package com.bravevan.articles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.databinding.RowFeedBindingImpl;
import com.bravevan.articles.databinding.RowGalleryBindingImpl;
import com.bravevan.articles.databinding.RowGalleryItemBindingImpl;
import com.bravevan.articles.databinding.RowHeaderItemBindingImpl;
import com.bravevan.articles.databinding.RowImageviewItemBindingImpl;
import com.bravevan.articles.databinding.RowLatestSubItemBindingImpl;
import com.bravevan.articles.databinding.RowLeadSubStoryBindingImpl;
import com.bravevan.articles.databinding.RowLeadSubStoryTabletBindingImpl;
import com.bravevan.articles.databinding.RowPromoItemBindingImpl;
import com.bravevan.articles.databinding.RowSecondaryItemBindingImpl;
import com.bravevan.articles.databinding.RowTypeOnlyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * These local numbers match the case labels in getDataBinder and the values stored in
	 * INTERNAL_LAYOUT_ID_LOOKUP. Both of those use literals rather than these constants, so all
	 * three must change together.
	 */
	private static final int LAYOUT_ROWFEED=1;
	private static final int LAYOUT_ROWGALLERY=2;
	private static final int LAYOUT_ROWGALLERYITEM=3;
	private static final int LAYOUT_ROWHEADERITEM=4;
	private static final int LAYOUT_ROWIMAGEVIEWITEM=5;
	private static final int LAYOUT_ROWLATESTSUBITEM=6;
	private static final int LAYOUT_ROWLEADSUBSTORY=7;
	private static final int LAYOUT_ROWLEADSUBSTORYTABLET=8;
	private static final int LAYOUT_ROWPROMOITEM=9;
	private static final int LAYOUT_ROWSECONDARYITEM=10;
	private static final int LAYOUT_ROWTYPEONLYITEM=11;
	/**
	 * Keyed by app resource id. SparseIntArray.get returns 0 for a missing key, which is why 0 is
	 * never used as a local number and callers test for a value greater than 0.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP=new SparseIntArray(11);
	static{
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed,1);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery,2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery_item,3);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_item,4);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_imageview_item,5);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_latest_sub_item,6);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lead_sub_story,7);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lead_sub_story_tablet,8);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_promo_item,9);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_secondary_item,10);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_type_only_item,11);
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component,View view,int layoutId) {
		// For a view inflated from R.layout.row_gallery this yields 2, so case 2 accepts only the
		// tag "layout/row_gallery_0" and returns a RowGalleryBindingImpl. An unknown layout yields
		// 0 and falls through to the null return.
		int localizedLayoutId=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId>0){
			Object tag=view.getTag();
			// A known layout whose root view has no tag cannot be matched to a variant, so this
			// throws instead of returning null.
			if(tag==null){
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId){
				// Each case accepts only the _0 tag. Any other tag on a known layout raises
				// IllegalArgumentException naming the layout and the tag received.
				case 1:
					if("layout/row_feed_0".equals(tag)){
						return new RowFeedBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_feed is invalid. Received: "+tag);
				case 2:
					if("layout/row_gallery_0".equals(tag)){
						return new RowGalleryBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: "+tag);
				case 3:
					if("layout/row_gallery_item_0".equals(tag)){
						return new RowGalleryItemBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_gallery_item is invalid. Received: "+tag);
				case 4:
					if("layout/row_header_item_0".equals(tag)){
						return new RowHeaderItemBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_header_item is invalid. Received: "+tag);
				case 5:
					if("layout/row_imageview_item_0".equals(tag)){
						return new RowImageviewItemBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_imageview_item is invalid. Received: "+tag);
				case 6:
					if("layout/row_latest_sub_item_0".equals(tag)){
						return new RowLatestSubItemBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_latest_sub_item is invalid. Received: "+tag);
				case 7:
					if("layout/row_lead_sub_story_0".equals(tag)){
						return new RowLeadSubStoryBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_lead_sub_story is invalid. Received: "+tag);
				case 8:
					if("layout/row_lead_sub_story_tablet_0".equals(tag)){
						return new RowLeadSubStoryTabletBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_lead_sub_story_tablet is invalid. Received: "+tag);
				case 9:
					if("layout/row_promo_item_0".equals(tag)){
						return new RowPromoItemBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_promo_item is invalid. Received: "+tag);
				case 10:
					if("layout/row_secondary_item_0".equals(tag)){
						return new RowSecondaryItemBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_secondary_item is invalid. Received: "+tag);
				case 11:
					if("layout/row_type_only_item_0".equals(tag)){
						return new RowTypeOnlyItemBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_type_only_item is invalid. Received: "+tag);
			}
		}
		// Reached only for layout ids that are not in the lookup table.
		return null;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component,View[] views,int layoutId) {
		// Null or empty input returns null before any lookup.
		if(views==null||views.length==0){
			return null;
		}
		int localizedLayoutId=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId>0){
			// Only the first view's tag is checked, and only for presence. For known and unknown
			// layouts alike the method then returns null, so no binding is built from a view array
			// here.
			Object tag=views[0].getTag();
			if(tag==null){
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}
	@Override
	public int getLayoutId(String tag) {
		if(tag==null){
			return 0;
		}
		// InnerLayoutIdLookup is the inverse of the tag checks in getDataBinder. An unregistered
		// tag maps to 0, the same value returned for null.
		Integer tmpVal=InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal==null?0:tmpVal;
	}
	@Override
	public String convertBrIdToString(int localId) {
		// Returns null for ids outside 0 to 8, since SparseArray.get yields null for missing keys.
		String tmpVal=InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 5 matches the five mappers added below, and each call creates new instances of
		// them.
		ArrayList<DataBinderMapper> result=new ArrayList<DataBinderMapper>(5);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.bravevan.core.DataBinderMapperImpl());
		result.add(new com.bravevan.data.DataBinderMapperImpl());
		result.add(new com.bravevan.navigation.DataBinderMapperImpl());
		result.add(new com.bravevan.network.DataBinderMapperImpl());
		return result;
	}
	/**
	 * Mirrors the constants in BR, so a new binding variable must be added in both places with the
	 * same number. As a nested class, its table is built on the first call to convertBrIdToString.
	 */
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys=new SparseArray<String>(9);
		static{
			sKeys.put(0,"_all");
			sKeys.put(1,"count");
			sKeys.put(2,"expanded");
			sKeys.put(3,"index");
			sKeys.put(4,"item");
			sKeys.put(5,"items");
			sKeys.put(6,"selected");
			sKeys.put(7,"story");
			sKeys.put(8,"storyItem");
		}
	}
	/**
	 * Keys are the same tag strings getDataBinder compares against, and values are the app
	 * resource ids. The table is built on the first call to getLayoutId with a non-null tag.
	 */
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys=new HashMap<String, Integer>(11);
		static{
			sKeys.put("layout/row_feed_0",R.layout.row_feed);
			sKeys.put("layout/row_gallery_0",R.layout.row_gallery);
			sKeys.put("layout/row_gallery_item_0",R.layout.row_gallery_item);
			sKeys.put("layout/row_header_item_0",R.layout.row_header_item);
			sKeys.put("layout/row_imageview_item_0",R.layout.row_imageview_item);
			sKeys.put("layout/row_latest_sub_item_0",R.layout.row_latest_sub_item);
			sKeys.put("layout/row_lead_sub_story_0",R.layout.row_lead_sub_story);
			sKeys.put("layout/row_lead_sub_story_tablet_0",R.layout.row_lead_sub_story_tablet);
			sKeys.put("layout/row_promo_item_0",R.layout.row_promo_item);
			sKeys.put("layout/row_secondary_item_0",R.layout.row_secondary_item);
			sKeys.put("layout/row_type_only_item_0",R.layout.row_type_only_item);
		}
	}
}
