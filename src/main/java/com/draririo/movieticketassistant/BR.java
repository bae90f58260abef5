/*
 * Constant ids that binding code passes to setVariable and to property-change notifications to
 * name a variable. Each name maps to one fixed int that is unique within the class.
 */
package com.draririo.movieticketassistant;

/**
 * Ids of the bindable variables and properties, in the order of DataBinderMapperImpl.InnerBrLookup:
 * "_all" is 0 and the names follow alphabetically. The list adapters of the maker's library write
 * viewModel as the number 24, so the values must stay as they are.
 */
public class BR {
  /**
   * Passed to notifyPropertyChanged, 0 means that every property changed.
   */
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int descColor = 2;
  public static final int detail = 3;
  public static final int goneImage = 4;
  public static final int goneRight = 5;
  public static final int icon = 6;
  public static final int imgRs = 7;
  public static final int isGone = 8;
  public static final int item = 9;
  public static final int lineColor = 10;
  public static final int loadMoreState = 11;
  public static final int onClickBack = 12;
  public static final int onClickCancel = 13;
  public static final int onClickClose = 14;
  public static final int onClickConfirm = 15;
  public static final int onClickGotoComment = 16;
  public static final int onClickJump = 17;
  public static final int onItemClickListener = 18;
  public static final int page = 19;
  public static final int position = 20;
  public static final int title = 21;
  public static final int titleColor = 22;
  public static final int url = 23;
  /**
   * viewModel and vm are separate ids, so code that sets one never fills a layout variable named
   * by the other.
   */
  public static final int viewModel = 24;
  public static final int vm = 25;
}
