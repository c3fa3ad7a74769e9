package com.bravevan.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.core.databinding.RowNavExpandableBindingImpl;
import com.bravevan.core.databinding.RowNavPrimaryBindingImpl;
import com.bravevan.core.databinding.RowNavSecondaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding layouts of this package: the drawer rows row_nav_expandable, row_nav_primary and
 * row_nav_secondary.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	private static final int LAYOUT_ROWNAVEXPANDABLE=1;
	private static final int LAYOUT_ROWNAVPRIMARY=2;
	private static final int LAYOUT_ROWNAVSECONDARY=3;
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP=new SparseIntArray(3);
	static{
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nav_expandable,1);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nav_primary,2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nav_secondary,3);
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component,View view,int layoutId) {
		int localizedLayoutId=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId>0){
			Object tag=view.getTag();
			if(tag==null){
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId){
				case 1:
					if("layout/row_nav_expandable_0".equals(tag)){
						return new RowNavExpandableBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_nav_expandable is invalid. Received: "+tag);
				case 2:
					if("layout/row_nav_primary_0".equals(tag)){
						return new RowNavPrimaryBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_nav_primary is invalid. Received: "+tag);
				case 3:
					if("layout/row_nav_secondary_0".equals(tag)){
						return new RowNavSecondaryBindingImpl(component,view);
					}
					throw new IllegalArgumentException("The tag for row_nav_secondary is invalid. Received: "+tag);
			}
		}
		return null;
	}
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component,View[] views,int layoutId) {
		if(views==null||views.length==0){
			return null;
		}
		int localizedLayoutId=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId>0){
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
		Integer tmpVal=InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal==null?0:tmpVal;
	}
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal=InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result=new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys=new SparseArray<String>(4);
		static{
			sKeys.put(0,"_all");
			sKeys.put(2,"expanded");
			sKeys.put(4,"item");
			sKeys.put(6,"selected");
		}
	}
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys=new HashMap<String, Integer>(3);
		static{
			sKeys.put("layout/row_nav_expandable_0",R.layout.row_nav_expandable);
			sKeys.put("layout/row_nav_primary_0",R.layout.row_nav_primary);
			sKeys.put("layout/row_nav_secondary_0",R.layout.row_nav_secondary);
		}
	}
}
