/*
 * Maps Android layout resources to their generated binding classes for the data binding runtime.
 * getDataBinder takes an inflated root view and its R.layout id and passes both, with the caller's
 * DataBindingComponent, to the static bind method of the matching binding class. getLayoutId turns
 * a root view's tag string back into that same layout id. convertBrIdToString maps a small integer
 * property id to its name through the InnerBrLookup table. Each lookup returns null or 0 for input
 * it does not recognize, so callers must check the result before using it.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;

  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by layout id alone and leaves all view lookup to that class's bind
   * method. The view must be the root inflated from the same layout, since bind is handed whatever
   * view arrives here. The component is passed through unchanged so the binding can reach the
   * adapters that DataBindingComponent exposes. Adding a layout means adding a case here and a
   * matching tag case in getLayoutId, or that layout cannot be bound through this mapper.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java allows a switch only on compile-time constant case labels, so every R.layout field used
    // below must be a static final int. If those ids stop being constants, this method no longer
    // compiles.
    switch(layoutId) {
      case com.pellania.witt.sousvide.R.layout.activity_add_new_device: return com.pellania.witt.sousvide.databinding.ActivityAddNewDeviceBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.activity_airlink_config_countdown: return com.pellania.witt.sousvide.databinding.ActivityAirlinkConfigCountdownBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.activity_main: return com.pellania.witt.sousvide.databinding.ActivityMainBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.activity_main_device: return com.pellania.witt.sousvide.databinding.ActivityMainDeviceBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.actvity_airlink_ready: return com.pellania.witt.sousvide.databinding.ActvityAirlinkReadyBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.configure_item_devicev2: return com.pellania.witt.sousvide.databinding.ConfigureItemDevicev2Binding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_guide: return com.pellania.witt.sousvide.databinding.ItemGuideBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_meat: return com.pellania.witt.sousvide.databinding.ItemMeatBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_multiple_choice: return com.pellania.witt.sousvide.databinding.ItemMultipleChoiceBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_my_device: return com.pellania.witt.sousvide.databinding.ItemMyDeviceBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_my_preset: return com.pellania.witt.sousvide.databinding.ItemMyPresetBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_single_choice: return com.pellania.witt.sousvide.databinding.ItemSingleChoiceBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_temperature: return com.pellania.witt.sousvide.databinding.ItemTemperatureBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.item_wifi_list: return com.pellania.witt.sousvide.databinding.ItemWifiListBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_add_device_hint: return com.pellania.witt.sousvide.databinding.LayoutAddDeviceHintBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_assist_time_temperature: return com.pellania.witt.sousvide.databinding.LayoutAssistTimeTemperatureBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_confirm_bottomsheet: return com.pellania.witt.sousvide.databinding.LayoutConfirmBottomsheetBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_library_description: return com.pellania.witt.sousvide.databinding.LayoutLibraryDescriptionBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_screen_title: return com.pellania.witt.sousvide.databinding.LayoutScreenTitleBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_temperature_clock: return com.pellania.witt.sousvide.databinding.LayoutTemperatureClockBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_text_field: return com.pellania.witt.sousvide.databinding.LayoutTextFieldBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_toolbar: return com.pellania.witt.sousvide.databinding.LayoutToolbarBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.layout_warning_message: return com.pellania.witt.sousvide.databinding.LayoutWarningMessageBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_confirm_stop_cooking: return com.pellania.witt.sousvide.databinding.ScConfirmStopCookingBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_cooking_library: return com.pellania.witt.sousvide.databinding.ScCookingLibraryBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_dashboard: return com.pellania.witt.sousvide.databinding.ScDashboardBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_device_details: return com.pellania.witt.sousvide.databinding.ScDeviceDetailsBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_device_state: return com.pellania.witt.sousvide.databinding.ScDeviceStateBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_edit_preset: return com.pellania.witt.sousvide.databinding.ScEditPresetBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_guide_details: return com.pellania.witt.sousvide.databinding.ScGuideDetailsBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_list_sousmatic_device: return com.pellania.witt.sousvide.databinding.ScListSousmaticDeviceBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_main_guide_details: return com.pellania.witt.sousvide.databinding.ScMainGuideDetailsBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_main_settings: return com.pellania.witt.sousvide.databinding.ScMainSettingsBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_main_start_cook: return com.pellania.witt.sousvide.databinding.ScMainStartCookBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_my_presets: return com.pellania.witt.sousvide.databinding.ScMyPresetsBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_setup_device: return com.pellania.witt.sousvide.databinding.ScSetupDeviceBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_temperature_picker: return com.pellania.witt.sousvide.databinding.ScTemperaturePickerBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_thickness_picker: return com.pellania.witt.sousvide.databinding.ScThicknessPickerBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.sc_time_duration_picker: return com.pellania.witt.sousvide.databinding.ScTimeDurationPickerBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.soumatic_devices_activity: return com.pellania.witt.sousvide.databinding.SoumaticDevicesActivityBinding.bind(view, bindingComponent);
      case com.pellania.witt.sousvide.R.layout.view_gos_title_listview: return com.pellania.witt.sousvide.databinding.ViewGosTitleListviewBinding.bind(view, bindingComponent);
    }
    // An id with no case, such as a layout that has no generated binding, gives null rather than
    // an exception, and the caller must handle that.
    return null;
  }

  /**
   * Lookup for a layout bound across several root views: it returns null whatever views or layout
   * id it receives, so no layout resolves to a binding through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Recovers a layout id from the tag string stored on a bound root view, using the form
   * "layout/<name>_0". It returns 0 when nothing matches; Android never assigns 0 as a resource
   * id, so 0 cannot be mistaken for a real layout.
   */
  int getLayoutId(String tag) {
    // Checked before hashCode is called, because calling it on a null tag would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Switching on the string's hash first means at most one equals call per lookup, instead of
    // comparing against every known tag in turn.
    final int code = tag.hashCode();
    switch(code) {
      case -1961236778: {
        // Tag strings end in "_0", the suffix for the root of a layout with one configuration. A
        // tag with any other suffix falls through and yields 0.
        // Breaking out on a hash match without an equal string leads to the final return 0, not to
        // another case.
        break;
      }
      case -1905261456: {
        // Two different strings can share a hash, so each case also confirms the exact text before
        // returning. For example, "layout/sc_main_settings_0" passes this check and yields
        // R.layout.sc_main_settings. Any other string that lands in this case breaks out and ends
        // at the final return 0.
        if(tag.equals("layout/sc_main_settings_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_main_settings;
        }
        break;
      }
      case -1792915765: {
        if(tag.equals("layout/activity_airlink_config_countdown_0")) {
          return com.pellania.witt.sousvide.R.layout.activity_airlink_config_countdown;
        }
        break;
      }
      case -1766880035: {
        if(tag.equals("layout/sc_cooking_library_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_cooking_library;
        }
        break;
      }
      case -1658007877: {
        if(tag.equals("layout/soumatic_devices_activity_0")) {
          return com.pellania.witt.sousvide.R.layout.soumatic_devices_activity;
        }
        break;
      }
      case -1636567436: {
        if(tag.equals("layout/sc_device_details_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_device_details;
        }
        break;
      }
      case -1485260797: {
        if(tag.equals("layout/item_meat_0")) {
          return com.pellania.witt.sousvide.R.layout.item_meat;
        }
        break;
      }
      case -1358029261: {
        if(tag.equals("layout/sc_setup_device_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_setup_device;
        }
        break;
      }
      case -1351263943: {
        if(tag.equals("layout/layout_assist_time_temperature_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_assist_time_temperature;
        }
        break;
      }
      case -1049149870: {
        if(tag.equals("layout/item_wifi_list_0")) {
          return com.pellania.witt.sousvide.R.layout.item_wifi_list;
        }
        break;
      }
      case -1017367143: {
        if(tag.equals("layout/layout_library_description_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_library_description;
        }
        break;
      }
      case -702323774: {
        if(tag.equals("layout/item_single_choice_0")) {
          return com.pellania.witt.sousvide.R.layout.item_single_choice;
        }
        break;
      }
      case -605037699: {
        if(tag.equals("layout/sc_list_sousmatic_device_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_list_sousmatic_device;
        }
        break;
      }
      case -535589604: {
        if(tag.equals("layout/item_my_preset_0")) {
          return com.pellania.witt.sousvide.R.layout.item_my_preset;
        }
        break;
      }
      case -312578142: {
        if(tag.equals("layout/activity_main_device_0")) {
          return com.pellania.witt.sousvide.R.layout.activity_main_device;
        }
        break;
      }
      case -151167913: {
        if(tag.equals("layout/sc_confirm_stop_cooking_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_confirm_stop_cooking;
        }
        break;
      }
      case -44430782: {
        if(tag.equals("layout/sc_time_duration_picker_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_time_duration_picker;
        }
        break;
      }
      case -6586524: {
        if(tag.equals("layout/view_gos_title_listview_0")) {
          return com.pellania.witt.sousvide.R.layout.view_gos_title_listview;
        }
        break;
      }
      case 106919419: {
        if(tag.equals("layout/sc_edit_preset_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_edit_preset;
        }
        break;
      }
      case 248061524: {
        if(tag.equals("layout/sc_thickness_picker_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_thickness_picker;
        }
        break;
      }
      case 386862291: {
        if(tag.equals("layout/layout_add_device_hint_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_add_device_hint;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.pellania.witt.sousvide.R.layout.activity_main;
        }
        break;
      }
      case 442695866: {
        if(tag.equals("layout/item_multiple_choice_0")) {
          return com.pellania.witt.sousvide.R.layout.item_multiple_choice;
        }
        break;
      }
      case 599838662: {
        if(tag.equals("layout/layout_screen_title_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_screen_title;
        }
        break;
      }
      case 636485958: {
        if(tag.equals("layout/item_guide_0")) {
          return com.pellania.witt.sousvide.R.layout.item_guide;
        }
        break;
      }
      case 643122934: {
        if(tag.equals("layout/layout_confirm_bottomsheet_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_confirm_bottomsheet;
        }
        break;
      }
      case 796153477: {
        if(tag.equals("layout/layout_warning_message_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_warning_message;
        }
        break;
      }
      case 828023643: {
        if(tag.equals("layout/sc_dashboard_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_dashboard;
        }
        break;
      }
      case 1020806569: {
        if(tag.equals("layout/layout_text_field_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_text_field;
        }
        break;
      }
      case 1225922865: {
        if(tag.equals("layout/configure_item_devicev2_0")) {
          return com.pellania.witt.sousvide.R.layout.configure_item_devicev2;
        }
        break;
      }
      case 1277958652: {
        if(tag.equals("layout/sc_my_presets_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_my_presets;
        }
        break;
      }
      case 1483071508: {
        if(tag.equals("layout/sc_main_guide_details_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_main_guide_details;
        }
        break;
      }
      case 1511028478: {
        if(tag.equals("layout/item_temperature_0")) {
          return com.pellania.witt.sousvide.R.layout.item_temperature;
        }
        break;
      }
      case 1538937775: {
        if(tag.equals("layout/activity_add_new_device_0")) {
          return com.pellania.witt.sousvide.R.layout.activity_add_new_device;
        }
        break;
      }
      case 1850263251: {
        if(tag.equals("layout/item_my_device_0")) {
          return com.pellania.witt.sousvide.R.layout.item_my_device;
        }
        break;
      }
      case 1875677668: {
        if(tag.equals("layout/layout_temperature_clock_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_temperature_clock;
        }
        break;
      }
      case 1924371839: {
        if(tag.equals("layout/actvity_airlink_ready_0")) {
          return com.pellania.witt.sousvide.R.layout.actvity_airlink_ready;
        }
        break;
      }
      case 1928904003: {
        if(tag.equals("layout/sc_device_state_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_device_state;
        }
        break;
      }
      case 1934912980: {
        if(tag.equals("layout/sc_temperature_picker_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_temperature_picker;
        }
        break;
      }
      case 1978887644: {
        if(tag.equals("layout/layout_toolbar_0")) {
          return com.pellania.witt.sousvide.R.layout.layout_toolbar;
        }
        break;
      }
      case 2014757330: {
        if(tag.equals("layout/sc_main_start_cook_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_main_start_cook;
        }
        break;
      }
      case 2062362374: {
        if(tag.equals("layout/sc_guide_details_0")) {
          return com.pellania.witt.sousvide.R.layout.sc_guide_details;
        }
        break;
      }
    }
    // Reached for a hash that matches no case, or for a hash that matches but whose string
    // differs. Both cases give the same 0 result as a null tag.
    return 0;
  }

  /**
   * Turns a numeric property id back into its name by indexing the InnerBrLookup array, so an id's
   * meaning is simply its position in that array.
   */
  String convertBrIdToString(int id) {
    // With 13 keys, valid ids are 0 through 12. For example, id 0 gives "_all", id 12 gives
    // "viewModel", and id 13 or -1 gives null instead of an ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * As a nested class, its static array is built by the JVM only on first access, so the key
   * strings are not created until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so inserting or reordering entries changes what every
     * later id resolves to. Any id numbering used by callers must be kept in step with this order.
     */
    static String[] sKeys = new String[]{
        "_all",
        "allowEdit",
        "handler",
        "item",
        "label",
        "message",
        "show",
        "showBack",
        "showMore",
        "text",
        "title",
        "valid",
        "viewModel"};
  }
}
