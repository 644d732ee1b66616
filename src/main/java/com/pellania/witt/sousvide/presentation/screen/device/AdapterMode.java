/*
 * Pager adapter for three mode pages, each inflated from one layout that holds a temperature field
 * and two time fields. Pages 1 and 2 make the cooking row visible, and page 2 also the delay row.
 * A tap on a field's left or right edge steps its value, and holding an edge repeats the step
 * every 100 ms through the inner handler. A tap on the text opens an IotWheelSelect, whose choice
 * comes back to that same handler. Every change sends CHANGE_VALUE to the handler given to
 * setHandler, so setHandler and setViewParent must be called before the first touch.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.IotWheelSelect;
import com.pellania.witt.sousvide.presentation.screen.device.util.PublicUtils;

public class AdapterMode extends PagerAdapter implements View.OnTouchListener {
  /**
   * Step per edge tap or repeat: 0.1 degree for the temperature, 5 for either time field.
   */
  private static final float CHANGE_TEMPERATURE = 0.1f;
  private static final float CHANGE_TIME = 5f;
  /**
   * Accepted temperature range for each unit; a step that would leave the range keeps the old
   * text.
   */
  private static final float MIN_CELSIUS = 40f;
  private static final float MAX_CELSIUS = 95.9f;
  private static final float MIN_FAHRENHEIT = 104f;
  private static final float MAX_FAHRENHEIT = 204.6f;
  /**
   * Range for both time fields, applied the same way as the temperature ranges.
   */
  private static final float MIN_TIME = 0;
  private static final float MAX_TIME = 1439;
  /**
   * Shown in place of a stored time of 0.
   */
  private static final String DEFAULT_TIME_COOKING = "180";
  private static final String DEFAULT_TIME_DELAY = "120";
  /**
   * Message id sent to the control handler after each step or wheel result.
   */
  private static final int CHANGE_VALUE = 2222;
  /**
   * Page positions; getPageTitle and instantiateItem switch on them.
   */
  public static final int MODE_TEMP = 0;
  public static final int MODE_TEMP_COOKING = 1;
  public static final int MODE_TEMP_COOKING_DELAY = 2;
  /**
   * Click types passed to the step methods; the long one is also the what of the repeating handler
   * message.
   */
  private static final int SINGLE_CLICK = 1231;
  private static final int LONG_CLICK_TO_DRAWABLE = 5426;
  /**
   * Values of tempUnit. Any other value displays the Celsius label but gets no unit suffix, and
   * the temperature is never stepped.
   */
  public static final int UNIT_TEMP_CELSIUS = 0;
  public static final int UNIT_TEMP_FAHRENHEIT = 1;
  public static final String STR_UNIT_TEMP_CELSIUS = " °C";
  public static final String STR_UNIT_TEMP_FAHRENHEIT = " °F";
  public static final String UNIT_MINUTES = " minutes";

  private final Context context;
  private ViewGroup viewParent;
  /**
   * These point at the views of the page instantiated last, because each instantiateItem call
   * overwrites them; updateUI writes only to these.
   */
  private TextView tvUnitTemp;
  private int tempUnit;
  /**
   * Already converted into tempUnit by setDataViewPager.
   */
  private double tempTar;
  private int timeCooking;
  private int timeDelay;
  private TextView tvChangeTemp;
  private TextView tvChangeCookingTime;
  private TextView tvChangeDelayTime;
  private GestureDetector gestureCheck;
  /**
   * Wheel id of the field touched last, chosen in onTouch; -1 before any touch.
   */
  private int viewTouchShowWheel = -1;
  /**
   * Target of the next step, repeat or wheel result; reassigned on every touch event.
   */
  private TextView viewFocus;
  private IotWheelSelect iotWheelSelect;
  private static final int TOTAL_PAGE = 3;
  private Handler controlDeviceViewHandler;

  /**
   * No page exists yet, so setDataViewPager only stores the values and asks the pager to build
   * pages from them.
   */
  public AdapterMode(Context context, int tempUnit, double tempTar, int timeCooking, int timeDelay) {
    this.context = context;
    initGestureTouch();
    setDataViewPager(tempUnit, tempTar, timeCooking, timeDelay);
  }

  public void setViewParent(ViewGroup viewParent) {
    this.viewParent = viewParent;
    // The wheel gets this adapter's handler, whose cases for the wheel ids receive its selections.
    this.iotWheelSelect = new IotWheelSelect(handler, viewParent);
  }

  /**
   * tempTar arrives in Celsius and is converted once when the unit is Fahrenheit. Because
   * getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page
   * from these values.
   */
  public void setDataViewPager(int tempUnit, double tempTar, int timeCooking, int timeDelay) {
    this.tempUnit = tempUnit;
    if (tempUnit == UNIT_TEMP_FAHRENHEIT) {
      this.tempTar = PublicUtils.convertCelsiusToFahrenheit(tempTar);
    } else {
      this.tempTar = tempTar;
    }
    this.timeCooking = timeCooking;
    this.timeDelay = timeDelay;
    // The views exist only after some page was instantiated; before that, the rebuild alone shows
    // the values.
    if (tvUnitTemp != null && tvChangeTemp != null && tvChangeCookingTime != null && tvChangeDelayTime != null) {
      updateUI();
    }
    notifyDataSetChanged();
  }

  private void updateUI() {
    if (tempUnit == UNIT_TEMP_FAHRENHEIT) {
      tvUnitTemp.setText(context.getString(R.string.unit_temp_fahrenheit));
    } else {
      tvUnitTemp.setText(context.getString(R.string.unit_temp_celcius));
    }
    // The double is printed as Java prints it, so 60 shows as "60.0".
    tvChangeTemp.setText(tempTar + "");
    // A zero time shows the default instead, e.g. timeCooking 0 shows "180", while the field stays
    // 0.
    if (timeCooking == 0) {
      tvChangeCookingTime.setText(DEFAULT_TIME_COOKING);
    } else {
      tvChangeCookingTime.setText(timeCooking + "");
    }
    if (timeDelay == 0) {
      tvChangeDelayTime.setText(DEFAULT_TIME_DELAY);
    } else {
      tvChangeDelayTime.setText(timeDelay + "");
    }
  }

  private void initGestureTouch() {
    gestureCheck = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        // Whether the tap hit the text, the left edge or the right edge is decided later from its
        // x position.
        onSingleToDrawable(event, SINGLE_CLICK);
        return true;
      }

      @Override
      public void onLongPress(MotionEvent event) {
        longPressToDrawable(event);
      }
    });

  }

    /**
     * Starts the repeat loop for a held edge: after 100 ms the handler applies one step and
     * schedules the next, until ACTION_UP or ACTION_CANCEL in onTouch removes the pending message.
     */
    private void longPressToDrawable(MotionEvent event) {

        if (event.getAction() != MotionEvent.ACTION_UP) {
              Message messageTouchingToDrawable = new Message();
              messageTouchingToDrawable.what = LONG_CLICK_TO_DRAWABLE;
              messageTouchingToDrawable.obj = event;
              handler.sendMessageDelayed(messageTouchingToDrawable, 100);

        }
    }

    /**
     * Sorts the touch by x. Example: for a field 300 px wide with 60 px of compound padding on
     * each side, x from 60 to 240 opens the wheel, x below 60 steps down and x above 240 steps up.
     * x exactly 60 counts as text, since that test comes first.
     */
    private void onSingleToDrawable(MotionEvent event, int typeClick) {
        float defaultValue;
        String unit = "";
        // The field's text must parse as a float, or parseFloat throws; every field is parsed the
        // same way, and only the unit suffix differs.
        String textContent = viewFocus.getText().toString();

        if (viewFocus.getId() == R.id.tv_change_temp_target) {
            defaultValue = Float.parseFloat(textContent);
            if (tempUnit == UNIT_TEMP_CELSIUS) {
                unit = STR_UNIT_TEMP_CELSIUS;
            } else if (tempUnit == UNIT_TEMP_FAHRENHEIT) {
                unit = STR_UNIT_TEMP_FAHRENHEIT;
            }
        } else  {
            defaultValue = Float.parseFloat(textContent);
            unit = UNIT_MINUTES;
        }

        // The event reaches the field through its own touch listener, so x is in the field's
        // coordinates, as its paddings and width are.
        if (event.getX() >= (viewFocus.getTotalPaddingLeft())
                && event.getX() <= (viewFocus.getWidth() - viewFocus.getTotalPaddingRight())) {
      // Click text.
      onTextClick(unit, defaultValue);
    } else if (event.getX() <= viewFocus.getTotalPaddingLeft()) {
      // Click left.
      onLeftClick(typeClick, defaultValue);
    } else if (event.getX() >= viewFocus.getWidth() - viewFocus.getTotalPaddingRight()) {
      // Click right.
      onRightClick(typeClick, defaultValue);
    }
    // Sent whichever branch ran, even when the value did not change or only the wheel was opened.
    controlDeviceViewHandler.sendEmptyMessage(CHANGE_VALUE);
  }

  /**
   * Both click types step by the same amount. Example: 95.9 °C + 0.1 = 96.0 exceeds MAX_CELSIUS,
   * so the text keeps 95.9.
   */
  private void onRightClick(int typeClick, float defaultValue) {
    if (viewTouchShowWheel == IotWheelSelect.VIEW_WHEEL_SELECT_TEMP_TAR) {
      // Ex: 120 -> 120.1 -> 120.2 ...
      if (typeClick == LONG_CLICK_TO_DRAWABLE) {
        defaultValue += CHANGE_TEMPERATURE;
      } else if (typeClick == SINGLE_CLICK) {
        defaultValue += CHANGE_TEMPERATURE;
      }
      if (tempUnit == UNIT_TEMP_CELSIUS) {
        if (defaultValue >= MIN_CELSIUS && defaultValue <= MAX_CELSIUS) {
          viewFocus.setText(PublicUtils.getAfterPointOneNumber(defaultValue) + "", TextView.BufferType.EDITABLE);
        }
      } else if (tempUnit == UNIT_TEMP_FAHRENHEIT) {
        if (defaultValue >= MIN_FAHRENHEIT && defaultValue <= MAX_FAHRENHEIT) {
          viewFocus.setText(PublicUtils.getAfterPointOneNumber(defaultValue) + "", TextView.BufferType.EDITABLE);
        }
      }
    } else {
      // A time already outside 0..1439 is not stepped. One stepped past the top, e.g. 1435 + 5 =
      // 1440, fails the next check, and the text stays 1435.
      if (defaultValue >= MIN_TIME && defaultValue <= MAX_TIME) {
        if (typeClick == LONG_CLICK_TO_DRAWABLE) {
          // Ex: 120 -> 125 -> 130 -> 135 ...
          defaultValue += CHANGE_TIME;
        } else if (typeClick == SINGLE_CLICK) {
          // Ex: 120 -> 125 -> 130 -> 135 ...
          defaultValue += CHANGE_TIME;
        }
      }
      if (defaultValue >= MIN_TIME && defaultValue <= MAX_TIME) {
        // The cast drops any fraction, so times always show as whole numbers.
        viewFocus.setText(((int) PublicUtils.getAfterPointOneNumber(defaultValue)) + "", TextView.BufferType.EDITABLE);
      }
    }
  }

  /**
   * Steps down the same way onRightClick steps up, but with no check before the time step.
   * Example: 3 − 5 = −2 is below MIN_TIME, so the text stays 3; likewise 40.0 °C − 0.1 = 39.9
   * keeps 40.0.
   */
  private void onLeftClick(int typeClick, float defaultValue) {
    if (viewTouchShowWheel == IotWheelSelect.VIEW_WHEEL_SELECT_TEMP_TAR) {
      // Ex: 120 -> 119.9 -> 119.8 ...
      if (typeClick == LONG_CLICK_TO_DRAWABLE) {
        defaultValue -= CHANGE_TEMPERATURE;
      } else if (typeClick == SINGLE_CLICK) {
        defaultValue -= CHANGE_TEMPERATURE;
      }
      if (tempUnit == UNIT_TEMP_CELSIUS) {
        if (defaultValue >= MIN_CELSIUS && defaultValue <= MAX_CELSIUS) {
          viewFocus.setText(PublicUtils.getAfterPointOneNumber(defaultValue) + "", TextView.BufferType.EDITABLE);
        }
      } else if (tempUnit == UNIT_TEMP_FAHRENHEIT) {
        if (defaultValue >= MIN_FAHRENHEIT && defaultValue <= MAX_FAHRENHEIT) {
          viewFocus.setText(PublicUtils.getAfterPointOneNumber(defaultValue) + "", TextView.BufferType.EDITABLE);
        }
      }
    } else {
      if (typeClick == LONG_CLICK_TO_DRAWABLE) {
        // Ex: 120 - 115 - 110 - 105
        defaultValue -= CHANGE_TIME;
      } else if (typeClick == SINGLE_CLICK) {
        // Ex: 120 - 115 - 110 - 105
        defaultValue -= CHANGE_TIME;
      }
      if (defaultValue >= MIN_TIME && defaultValue <= MAX_TIME) {
        viewFocus.setText(((int) PublicUtils.getAfterPointOneNumber(defaultValue)) + "", TextView.BufferType.EDITABLE);
      }
    }
  }

  /**
   * The wheel opens at the current value, suffixed with the unit, for the field recorded in
   * viewTouchShowWheel.
   */
  private void onTextClick(String unit, float defaultValue) {
    iotWheelSelect.show(viewTouchShowWheel, defaultValue + "", unit);
  }

  @Override
  public int getCount() {
    return TOTAL_PAGE;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    String strTitle = "";

    // Positions outside 0..2 get an empty title.
    switch (position) {
      case MODE_TEMP:
        strTitle = "TEMPERATURE";
        break;
      case MODE_TEMP_COOKING:
        strTitle = "TEMPERATURE,\nCOOKING";
        break;
      case MODE_TEMP_COOKING_DELAY:
        strTitle = "TEMPERATURE,\nCOOKING,DELAY";
        break;
    }
    return strTitle;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Inflated without attaching; the view is added to the container only after it is filled.
    ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_mode, container, false);
    if (tempUnit == UNIT_TEMP_FAHRENHEIT) {
      tvUnitTemp = itemView.findViewById(R.id.tv_unit_temp);
      tvUnitTemp.setText(context.getString(R.string.unit_temp_fahrenheit));
    } else {
      tvUnitTemp = itemView.findViewById(R.id.tv_unit_temp);
      tvUnitTemp.setText(context.getString(R.string.unit_temp_celcius));
    }
    tvChangeTemp = itemView.findViewById(R.id.tv_change_temp_target);
    tvChangeTemp.setOnTouchListener(this);
    tvChangeCookingTime = itemView.findViewById(R.id.tv_change_cooking_time);
    tvChangeCookingTime.setOnTouchListener(this);
    tvChangeDelayTime = itemView.findViewById(R.id.tv_change_delay_time);
    tvChangeDelayTime.setOnTouchListener(this);
    // Fills the fresh views from the stored values, defaults for zero times included.
    updateUI();
    switch (position) {
      case MODE_TEMP:

        break;
      case MODE_TEMP_COOKING:
        itemView.findViewById(R.id.ll_mode_temp_cooking).setVisibility(View.VISIBLE);
        break;
      case MODE_TEMP_COOKING_DELAY:
        itemView.findViewById(R.id.ll_mode_temp_cooking).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.ll_mode_temp_cooking_delay).setVisibility(View.VISIBLE);
        break;
    }
    container.addView(itemView);
    itemView.setTag(position);

    // The view itself is the page key, which is what isViewFromObject's identity check expects.
    return itemView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {

    container.removeView((View) object);
  }

  /**
   * The detector sees each event before the wheel id is set. That order works because taps and
   * long presses fire after ACTION_DOWN, by which time the id is already set. Returning true
   * consumes every event, so the field's own touch handling never runs.
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    viewFocus = (TextView) view;
    gestureCheck.onTouchEvent(event);

    // Remember which wheel to show for the touched field.
    if (view.getId() == R.id.tv_change_temp_target) {

      viewTouchShowWheel = IotWheelSelect.VIEW_WHEEL_SELECT_TEMP_TAR;

    } else if (view.getId() == R.id.tv_change_cooking_time) {

      viewTouchShowWheel = IotWheelSelect.VIEW_WHEEL_SELECT_TIME_COOKING;

    } else if (view.getId() == R.id.tv_change_delay_time) {

      viewTouchShowWheel = IotWheelSelect.VIEW_WHEEL_SELECT_TIME_DELAY;

    }

        // Releasing the finger, or the pager taking the gesture over, stops any pending repeat of a
        // held edge.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

      handler.removeMessages(LONG_CLICK_TO_DRAWABLE);

    }
    return true;
  }

    /**
     * Built by a field initializer on the thread that creates the adapter, so it exists before
     * setViewParent passes it to the wheel; its messages run on that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LONG_CLICK_TO_DRAWABLE:
                    MotionEvent motionEvent = (MotionEvent) msg.obj;
                    // Replays the original long-press event, so every repeat hits the same edge,
                    // applied to whatever viewFocus points at by then.
                    onSingleToDrawable(motionEvent, LONG_CLICK_TO_DRAWABLE);
                    Message messageTouchingToDrawable = new Message();
                    messageTouchingToDrawable.what = LONG_CLICK_TO_DRAWABLE;
                    messageTouchingToDrawable.obj = motionEvent;
                    // Reschedules itself every 100 ms until removed on ACTION_UP or ACTION_CANCEL.
                    sendMessageDelayed(messageTouchingToDrawable, 100);
                    break;
                // Wheel results are written to the field touched last, as plain text.
                case IotWheelSelect.VIEW_WHEEL_SELECT_TEMP_TAR: {
          viewFocus.setText(msg.obj.toString());
          // Notify the value change.
          controlDeviceViewHandler.sendEmptyMessage(CHANGE_VALUE);
          break;
        }
        case IotWheelSelect.VIEW_WHEEL_SELECT_TIME_COOKING: {
          viewFocus.setText(msg.obj.toString());
          // Notify the value change.
          controlDeviceViewHandler.sendEmptyMessage(CHANGE_VALUE);

          break;
        }
        case IotWheelSelect.VIEW_WHEEL_SELECT_TIME_DELAY: {
          viewFocus.setText(msg.obj.toString());
          // Notify the value change.
          controlDeviceViewHandler.sendEmptyMessage(CHANGE_VALUE);
            break;
          }
        }
        super.handleMessage(msg);
      }
    };

  public IotWheelSelect getIotWheelSelect() {
    return iotWheelSelect;
  }

  /**
   * Must be set before the first step or wheel result, since both send CHANGE_VALUE to it.
   */
  public void setHandler(Handler handlerControlDevice) {
    this.controlDeviceViewHandler = handlerControlDevice;
  }
}
