/*
 * Finds the generated binding class for the app's fourteen data-binding layouts, and answers the
 * reverse lookups. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a case in getDataBinder, and the case compares the
 * root view's tag before running the binding constructor. getLayoutId goes from a tag string back
 * to a resource id, and convertBrIdToString from a BR id back to a variable name. Both use nested
 * lookup classes whose tables are built on first use.
 */
package com.zenvirex.ontime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvirex.ontime.databinding.ActivityNrccBindingImpl;
import com.zenvirex.ontime.databinding.ActivityServiceInfoBindingImpl;
import com.zenvirex.ontime.databinding.ActivityStationBoardBindingImpl;
import com.zenvirex.ontime.databinding.FragmentLiveTimesBindingImpl;
import com.zenvirex.ontime.databinding.FragmentNextFastestBindingImpl;
import com.zenvirex.ontime.databinding.FragmentSavedBindingImpl;
import com.zenvirex.ontime.databinding.FragmentStationBoardDirectionBindingImpl;
import com.zenvirex.ontime.databinding.RecyclerviewNearbyItemBindingImpl;
import com.zenvirex.ontime.databinding.RecyclerviewNrccItemBindingImpl;
import com.zenvirex.ontime.databinding.RecyclerviewSavedItemBindingImpl;
import com.zenvirex.ontime.databinding.RecyclerviewServiceInfoItemBindingImpl;
import com.zenvirex.ontime.databinding.RecyclerviewStationBoardItemBindingImpl;
import com.zenvirex.ontime.databinding.SearchItemBindingImpl;
import com.zenvirex.ontime.databinding.ViewIconCardBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout to its binding. A layout's root carries the tag
 * "layout/<name>_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * can mean "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYNRCC = 1;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 2;

  private static final int LAYOUT_ACTIVITYSTATIONBOARD = 3;

  private static final int LAYOUT_FRAGMENTLIVETIMES = 4;

  private static final int LAYOUT_FRAGMENTNEXTFASTEST = 5;

  private static final int LAYOUT_FRAGMENTSAVED = 6;

  private static final int LAYOUT_FRAGMENTSTATIONBOARDDIRECTION = 7;

  private static final int LAYOUT_RECYCLERVIEWNEARBYITEM = 8;

  private static final int LAYOUT_RECYCLERVIEWNRCCITEM = 9;

  private static final int LAYOUT_RECYCLERVIEWSAVEDITEM = 10;

  private static final int LAYOUT_RECYCLERVIEWSERVICEINFOITEM = 11;

  private static final int LAYOUT_RECYCLERVIEWSTATIONBOARDITEM = 12;

  private static final int LAYOUT_SEARCHITEM = 13;

  private static final int LAYOUT_VIEWICONCARD = 14;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The capacity of 14 matches
   * the fourteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class loads, so each getDataBinder call sees the whole table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.activity_nrcc, LAYOUT_ACTIVITYNRCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.activity_service_info, LAYOUT_ACTIVITYSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.activity_station_board, LAYOUT_ACTIVITYSTATIONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.fragment_live_times, LAYOUT_FRAGMENTLIVETIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.fragment_next_fastest, LAYOUT_FRAGMENTNEXTFASTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.fragment_station_board_direction, LAYOUT_FRAGMENTSTATIONBOARDDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.recyclerview_nearby_item, LAYOUT_RECYCLERVIEWNEARBYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.recyclerview_nrcc_item, LAYOUT_RECYCLERVIEWNRCCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.recyclerview_saved_item, LAYOUT_RECYCLERVIEWSAVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.recyclerview_service_info_item, LAYOUT_RECYCLERVIEWSERVICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.recyclerview_station_board_item, LAYOUT_RECYCLERVIEWSTATIONBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvirex.ontime.R.layout.view_icon_card, LAYOUT_VIEWICONCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put above, such as one from another module, yields 0 and skips straight to
    // the null return. For example, R.layout.search_item yields 13, which selects the
    // LAYOUT_SEARCHITEM case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched to any layout, so a mapped layout with an untagged
      // root throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number the table can produce, 1 to 14, has its own case. Each case either
      // returns a binding or throws, so a mapped layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNRCC: {
          // The constant is the receiver of equals, so a tag object that isn't a String compares
          // false and leads to the exception below.
          if ("layout/activity_nrcc_0".equals(tag)) {
            return new ActivityNrccBindingImpl(component, view);
          }
          // A tag from another layout, or this layout's name with a different suffix, ends here.
          // The message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_nrcc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEINFO: {
          if ("layout/activity_service_info_0".equals(tag)) {
            return new ActivityServiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONBOARD: {
          if ("layout/activity_station_board_0".equals(tag)) {
            return new ActivityStationBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETIMES: {
          if ("layout/fragment_live_times_0".equals(tag)) {
            return new FragmentLiveTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_times is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEXTFASTEST: {
          if ("layout/fragment_next_fastest_0".equals(tag)) {
            return new FragmentNextFastestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_next_fastest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVED: {
          if ("layout/fragment_saved_0".equals(tag)) {
            return new FragmentSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONBOARDDIRECTION: {
          if ("layout/fragment_station_board_direction_0".equals(tag)) {
            return new FragmentStationBoardDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_board_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWNEARBYITEM: {
          if ("layout/recyclerview_nearby_item_0".equals(tag)) {
            return new RecyclerviewNearbyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_nearby_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWNRCCITEM: {
          if ("layout/recyclerview_nrcc_item_0".equals(tag)) {
            return new RecyclerviewNrccItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_nrcc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWSAVEDITEM: {
          if ("layout/recyclerview_saved_item_0".equals(tag)) {
            return new RecyclerviewSavedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_saved_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWSERVICEINFOITEM: {
          if ("layout/recyclerview_service_info_item_0".equals(tag)) {
            return new RecyclerviewServiceInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_service_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWSTATIONBOARDITEM: {
          if ("layout/recyclerview_station_board_item_0".equals(tag)) {
            return new RecyclerviewStationBoardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_station_board_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONCARD: {
          if ("layout/view_icon_card_0".equals(tag)) {
            return new ViewIconCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root, so there is never more than one root view to bind.
    if(views == null || views.length == 0) {
      // Null or empty input returns before views[0] is read, which would otherwise fail.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag still throws for a mapped layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every mapped layout with a tagged first root leaves it and
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers have one "not found" value
    // to test.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here triggers its static block on first use.
    // "layout/search_item_0" gives R.layout.search_item, while "layout/search_item_1" is absent,
    // so the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it doesn't hold, such as 1, which BR doesn't assign.
    // For example, 6 gives "message".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The adapters library's mapper is returned as this mapper's one dependency, so its layouts
    // can be looked up alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse of BR. Its twelve puts mirror BR's twelve constants one for one, so a new BR id
   * needs a matching put here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "callingPointItem");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "content");
      sKeys.put(5, "icon");
      sKeys.put(6, "message");
      sKeys.put(7, "removeClickListener");
      sKeys.put(8, "service");
      sKeys.put(9, "station");
      sKeys.put(10, "stationPairing");
      sKeys.put(11, "unit");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the inverse of the tags tested in getDataBinder. Each
   * key must equal the string compared in the matching case there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_nrcc_0", com.zenvirex.ontime.R.layout.activity_nrcc);
      sKeys.put("layout/activity_service_info_0", com.zenvirex.ontime.R.layout.activity_service_info);
      sKeys.put("layout/activity_station_board_0", com.zenvirex.ontime.R.layout.activity_station_board);
      sKeys.put("layout/fragment_live_times_0", com.zenvirex.ontime.R.layout.fragment_live_times);
      sKeys.put("layout/fragment_next_fastest_0", com.zenvirex.ontime.R.layout.fragment_next_fastest);
      sKeys.put("layout/fragment_saved_0", com.zenvirex.ontime.R.layout.fragment_saved);
      sKeys.put("layout/fragment_station_board_direction_0", com.zenvirex.ontime.R.layout.fragment_station_board_direction);
      sKeys.put("layout/recyclerview_nearby_item_0", com.zenvirex.ontime.R.layout.recyclerview_nearby_item);
      sKeys.put("layout/recyclerview_nrcc_item_0", com.zenvirex.ontime.R.layout.recyclerview_nrcc_item);
      sKeys.put("layout/recyclerview_saved_item_0", com.zenvirex.ontime.R.layout.recyclerview_saved_item);
      sKeys.put("layout/recyclerview_service_info_item_0", com.zenvirex.ontime.R.layout.recyclerview_service_info_item);
      sKeys.put("layout/recyclerview_station_board_item_0", com.zenvirex.ontime.R.layout.recyclerview_station_board_item);
      sKeys.put("layout/search_item_0", com.zenvirex.ontime.R.layout.search_item);
      sKeys.put("layout/view_icon_card_0", com.zenvirex.ontime.R.layout.view_icon_card);
    }
  }
}
