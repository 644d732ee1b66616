package pl.com.aldalin.validator;

public final class R {
  public static final class id {
    public static final int dataBinding=2131361933;

    public static final int onAttachStateChangeListener=2131362061;

    public static final int onDateChanged=2131362062;

    public static final int textWatcher=2131362187;
  }
}
