/*
 * Turns an Android layout resource id, plus the tag on an inflated root view, into a new binding
 * object for one of 45 layouts. A resource id is first narrowed to a local number from 1 to 45
 * through a sparse lookup table. A switch on that number then checks that the view's tag is the
 * exact expected string before constructing the matching binding class. Two more lookups run the
 * other way: a tag string back to a layout resource id, and a binding-variable number to its name.
 * A fixed list of 13 other mappers is handed out for layouts and variables that this table does
 * not cover.
 */
package com.draririo.movieticketassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draririo.movieticketassistant.databinding.BaseFragmentListBindingImpl;
import com.draririo.movieticketassistant.databinding.BaseItemRecyclerBindingImpl;
import com.draririo.movieticketassistant.databinding.DialogBaseLayoutBindingImpl;
import com.draririo.movieticketassistant.databinding.DialogEtLayoutBindingImpl;
import com.draririo.movieticketassistant.databinding.DialogHintLayoutBindingImpl;
import com.draririo.movieticketassistant.databinding.DialogListLayoutBindingImpl;
import com.draririo.movieticketassistant.databinding.DialogPermissonCommentBindingImpl;
import com.draririo.movieticketassistant.databinding.DialogTipLayoutBindingImpl;
import com.draririo.movieticketassistant.databinding.EmptyLayoutBindingImpl;
import com.draririo.movieticketassistant.databinding.EmptyListLayoutBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentCinemaInfoBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentCinemaSeatBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentCinemaShowBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentCitySelectBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentHomePageBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentMineBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentMoreMovieBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentMovieAddressBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentMovieInfoBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentMoviePageBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentMovieSearchBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentMyCollectBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentOrderBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentOrderInfoBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentOrderListBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentPayOrderBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentTabHomeBindingImpl;
import com.draririo.movieticketassistant.databinding.FragmentVipBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemCinemaBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemCinemaShowBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemCodeBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemDialogBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemGoodBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemHotCityBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemHotMovieBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemMovieAddressBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemOrderBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemPicMovieBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemRecommendMovieBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemRowBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemSearchMovieBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemSeatBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemSeatOutBindingImpl;
import com.draririo.movieticketassistant.databinding.ItemTimeBindingImpl;
import com.draririo.movieticketassistant.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static and filled once when the class or its
 * nested classes initialise, so instances are interchangeable and all lookups are read-only
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 45 with no gaps, in alphabetical order of layout name. Zero
   * is deliberately unused, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on that to tell "not one of ours" apart from a real entry.
   */
  private static final int LAYOUT_BASEFRAGMENTLIST = 1;

  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGBASELAYOUT = 3;

  private static final int LAYOUT_DIALOGETLAYOUT = 4;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 5;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 6;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 7;

  private static final int LAYOUT_DIALOGTIPLAYOUT = 8;

  private static final int LAYOUT_EMPTYLAYOUT = 9;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTCINEMAINFO = 11;

  private static final int LAYOUT_FRAGMENTCINEMASEAT = 12;

  private static final int LAYOUT_FRAGMENTCINEMASHOW = 13;

  private static final int LAYOUT_FRAGMENTCITYSELECT = 14;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 15;

  private static final int LAYOUT_FRAGMENTMINE = 16;

  private static final int LAYOUT_FRAGMENTMOREMOVIE = 17;

  private static final int LAYOUT_FRAGMENTMOVIEADDRESS = 18;

  /**
   * Numbers must stay unique: two constants sharing a value would make the switch in getDataBinder
   * fail to compile as duplicate case labels, and the lookup table would send both layouts to the
   * same case.
   */
  private static final int LAYOUT_FRAGMENTMOVIEINFO = 19;

  private static final int LAYOUT_FRAGMENTMOVIEPAGE = 20;

  private static final int LAYOUT_FRAGMENTMOVIESEARCH = 21;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 22;

  private static final int LAYOUT_FRAGMENTORDER = 23;

  private static final int LAYOUT_FRAGMENTORDERINFO = 24;

  private static final int LAYOUT_FRAGMENTORDERLIST = 25;

  private static final int LAYOUT_FRAGMENTPAYORDER = 26;

  private static final int LAYOUT_FRAGMENTTABHOME = 27;

  private static final int LAYOUT_FRAGMENTVIP = 28;

  private static final int LAYOUT_ITEMCINEMA = 29;

  private static final int LAYOUT_ITEMCINEMASHOW = 30;

  private static final int LAYOUT_ITEMCODE = 31;

  private static final int LAYOUT_ITEMDIALOG = 32;

  private static final int LAYOUT_ITEMGOOD = 33;

  private static final int LAYOUT_ITEMHOTCITY = 34;

  private static final int LAYOUT_ITEMHOTMOVIE = 35;

  private static final int LAYOUT_ITEMMOVIEADDRESS = 36;

  private static final int LAYOUT_ITEMORDER = 37;

  private static final int LAYOUT_ITEMPICMOVIE = 38;

  private static final int LAYOUT_ITEMRECOMMENDMOVIE = 39;

  private static final int LAYOUT_ITEMROW = 40;

  private static final int LAYOUT_ITEMSEARCHMOVIE = 41;

  private static final int LAYOUT_ITEMSEAT = 42;

  private static final int LAYOUT_ITEMSEATOUT = 43;

  private static final int LAYOUT_ITEMTIME = 44;

  /**
   * Highest local number, 45, which also equals the size given to the lookup table below. This is
   * the only layout that the View[] overload of getDataBinder can build, and the single-view
   * overload reaches the same binding by wrapping its view in an array.
   */
  private static final int LAYOUT_MINEITEM = 45;

  /**
   * Keyed by layout resource id and valued with the local numbers above. The capacity of 45 equals
   * the number of entries put into it, so filling it need not grow the backing arrays. It is
   * public and mutable, so a put from outside would change which bindings getDataBinder returns.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. Each
    // layout resource id appears once; a second put for the same key would overwrite the first and
    // silently orphan a local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.dialog_tip_layout, LAYOUT_DIALOGTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_cinema_info, LAYOUT_FRAGMENTCINEMAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_cinema_seat, LAYOUT_FRAGMENTCINEMASEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_cinema_show, LAYOUT_FRAGMENTCINEMASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_city_select, LAYOUT_FRAGMENTCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_more_movie, LAYOUT_FRAGMENTMOREMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_movie_address, LAYOUT_FRAGMENTMOVIEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_movie_info, LAYOUT_FRAGMENTMOVIEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_movie_page, LAYOUT_FRAGMENTMOVIEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_movie_search, LAYOUT_FRAGMENTMOVIESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_order_info, LAYOUT_FRAGMENTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_pay_order, LAYOUT_FRAGMENTPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_cinema, LAYOUT_ITEMCINEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_cinema_show, LAYOUT_ITEMCINEMASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_code, LAYOUT_ITEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_hot_movie, LAYOUT_ITEMHOTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_movie_address, LAYOUT_ITEMMOVIEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_pic_movie, LAYOUT_ITEMPICMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_recommend_movie, LAYOUT_ITEMRECOMMENDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_row, LAYOUT_ITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_search_movie, LAYOUT_ITEMSEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_seat, LAYOUT_ITEMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_seat_out, LAYOUT_ITEMSEATOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.item_time, LAYOUT_ITEMTIME);
    // Last of the 45 entries; adding a layout means a new constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.draririo.movieticketassistant.R.layout.mine_item, LAYOUT_MINEITEM);
  }

  /**
   * Builds a binding for one inflated root view. Unknown layout ids give null, a known id with a
   * missing tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0, the value no local constant uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass; everything else skips straight to the null
    // return without even reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views from other modules'
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException, so none of the
      // tag-specific IllegalArgumentException messages below are ever produced for a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one literal, so the match is exact: case,
      // prefix and the trailing _0 must all agree. For example R.layout.item_seat looks up to 42,
      // and only the tag "layout/item_seat_0" gives an ItemSeatBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEFRAGMENTLIST: {
          // Calling equals on the literal rather than on the tag keeps the comparison well defined
          // for any tag object, including non-String tags, which simply compare unequal and fall
          // through to the throw.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs; the received tag is put in
          // the message to show which layout the view actually came from.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        // The literal keeps the spelling "permisson" used by the layout name; the same spelling
        // appears in the resource id, the class name and the InnerLayoutIdLookup key, and all four
        // must match for this case to succeed.
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPLAYOUT: {
          if ("layout/dialog_tip_layout_0".equals(tag)) {
            return new DialogTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCINEMAINFO: {
          if ("layout/fragment_cinema_info_0".equals(tag)) {
            return new FragmentCinemaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cinema_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCINEMASEAT: {
          if ("layout/fragment_cinema_seat_0".equals(tag)) {
            return new FragmentCinemaSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cinema_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCINEMASHOW: {
          if ("layout/fragment_cinema_show_0".equals(tag)) {
            return new FragmentCinemaShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cinema_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYSELECT: {
          if ("layout/fragment_city_select_0".equals(tag)) {
            return new FragmentCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREMOVIE: {
          if ("layout/fragment_more_movie_0".equals(tag)) {
            return new FragmentMoreMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEADDRESS: {
          if ("layout/fragment_movie_address_0".equals(tag)) {
            return new FragmentMovieAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEINFO: {
          if ("layout/fragment_movie_info_0".equals(tag)) {
            return new FragmentMovieInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEPAGE: {
          if ("layout/fragment_movie_page_0".equals(tag)) {
            return new FragmentMoviePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIESEARCH: {
          if ("layout/fragment_movie_search_0".equals(tag)) {
            return new FragmentMovieSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECT: {
          if ("layout/fragment_my_collect_0".equals(tag)) {
            return new FragmentMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERINFO: {
          if ("layout/fragment_order_info_0".equals(tag)) {
            return new FragmentOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYORDER: {
          if ("layout/fragment_pay_order_0".equals(tag)) {
            return new FragmentPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // Exact matching keeps similar names apart: a view tagged "layout/item_cinema_show_0"
        // passed with the item_cinema id lands here and throws, rather than being taken for the
        // shorter name.
        case  LAYOUT_ITEMCINEMA: {
          if ("layout/item_cinema_0".equals(tag)) {
            return new ItemCinemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cinema is invalid. Received: " + tag);
        }
        // Returns ItemCinemaShowBindingImpl only when the id maps to 30 and the tag is
        // "layout/item_cinema_show_0"; the item_cinema case above never sees this tag unless the
        // ids were mixed up.
        case  LAYOUT_ITEMCINEMASHOW: {
          if ("layout/item_cinema_show_0".equals(tag)) {
            return new ItemCinemaShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cinema_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCODE: {
          if ("layout/item_code_0".equals(tag)) {
            return new ItemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTMOVIE: {
          if ("layout/item_hot_movie_0".equals(tag)) {
            return new ItemHotMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIEADDRESS: {
          if ("layout/item_movie_address_0".equals(tag)) {
            return new ItemMovieAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICMOVIE: {
          if ("layout/item_pic_movie_0".equals(tag)) {
            return new ItemPicMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDMOVIE: {
          if ("layout/item_recommend_movie_0".equals(tag)) {
            return new ItemRecommendMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROW: {
          if ("layout/item_row_0".equals(tag)) {
            return new ItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMOVIE: {
          if ("layout/item_search_movie_0".equals(tag)) {
            return new ItemSearchMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_movie is invalid. Received: " + tag);
        }
        // The same prefix rule separates item_seat from item_seat_out:
        // "layout/item_seat_out_0".equals fails here, so a mismatched id throws instead of
        // building the wrong seat binding.
        case  LAYOUT_ITEMSEAT: {
          if ("layout/item_seat_0".equals(tag)) {
            return new ItemSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEATOUT: {
          if ("layout/item_seat_out_0".equals(tag)) {
            return new ItemSeatOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        // Only case in this overload whose binding takes a View array instead of a single view.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The one view is wrapped in a one-element array so MineItemBindingImpl gets the same
            // constructor input as through the View[] overload below.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when a registered local number has no case in the switch, so every path that
    // does not build a binding or throw ends here with null.
    return null;
  }

  /**
   * Array form of getDataBinder for layouts whose binding is built from several root views; only
   * mine_item is handled, and every other layout id, known or not, gives null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps the views[0] access
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number lookup as the single-view overload, with 0 again meaning
    // not ours.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are neither read nor
      // required.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a missing tag on a known layout is a RuntimeException, not a
        // null result.
        throw new RuntimeException("view must have a tag");
      }
      // Just one case: a known id such as R.layout.fragment_vip maps to 28, matches nothing here,
      // leaves the switch and returns null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array is passed on as given, so the binding receives every root view and
            // not only the one whose tag was checked.
            return new MineItemBindingImpl(component, views);
          }
          // Thrown only for the mine_item id with a tag other than "layout/mine_item_0".
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers unknown ids and the 44 registered layouts that have no array case.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/item_time_0" into
   * R.layout.item_time, or gives 0 when the tag is unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 up front instead of being looked up in the HashMap.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class, so its
    // table is only built when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, mapped to 0 the same way as a null tag; a found Integer is
    // unboxed. The result can be fed back into getDataBinder, since every key in that table is the
    // exact tag its case in the switch expects.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable number, for example 24 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a number outside 0 to 25, so callers get null rather than
    // an exception for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding new instances of 13 other mappers whose layouts
   * and variables this class does not handle.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of add calls below, so the list does not need
    // to grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the AndroidX data binding base-adapters mapper; the rest are mappers from
    // other packages, added in the fixed order shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.teenager.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    // Last of the 13; a mapper added or removed above should also change the capacity passed to
    // the ArrayList.
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table behind convertBrIdToString; being a separate nested class, it is initialised only
   * when that method first reads it.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 26 matches the 26 entries put below, numbered 0 to 25 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Number 0 is taken by "_all"; the other names follow in alphabetical order, so a new name
      // slotted in alphabetically would shift every later number.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "item");
      sKeys.put(10, "lineColor");
      // Names here are plain strings; nothing in this class checks that a binding layout actually
      // declares a variable with that name.
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "onClickBack");
      sKeys.put(13, "onClickCancel");
      sKeys.put(14, "onClickClose");
      sKeys.put(15, "onClickConfirm");
      sKeys.put(16, "onClickGotoComment");
      sKeys.put(17, "onClickJump");
      sKeys.put(18, "onItemClickListener");
      sKeys.put(19, "page");
      sKeys.put(20, "position");
      sKeys.put(21, "title");
      sKeys.put(22, "titleColor");
      sKeys.put(23, "url");
      sKeys.put(24, "viewModel");
      // Highest number, 25; any number above it, or below 0, is absent and makes
      // convertBrIdToString return null.
      sKeys.put(25, "vm");
    }
  }

  /**
   * Static table behind getLayoutId, keyed by the exact tag strings that the cases in
   * getDataBinder compare against and valued with layout resource ids.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 45 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so each tag maps back to a
     * resource id that the forward table also knows.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/", the layout name and "_0", which is exactly what getDataBinder
      // tests, so getLayoutId of a tag followed by getDataBinder with the same tag succeeds for
      // all 45 layouts.
      sKeys.put("layout/base_fragment_list_0", com.draririo.movieticketassistant.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.draririo.movieticketassistant.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.draririo.movieticketassistant.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_et_layout_0", com.draririo.movieticketassistant.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.draririo.movieticketassistant.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.draririo.movieticketassistant.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_permisson_comment_0", com.draririo.movieticketassistant.R.layout.dialog_permisson_comment);
      sKeys.put("layout/dialog_tip_layout_0", com.draririo.movieticketassistant.R.layout.dialog_tip_layout);
      sKeys.put("layout/empty_layout_0", com.draririo.movieticketassistant.R.layout.empty_layout);
      sKeys.put("layout/empty_list_layout_0", com.draririo.movieticketassistant.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_cinema_info_0", com.draririo.movieticketassistant.R.layout.fragment_cinema_info);
      sKeys.put("layout/fragment_cinema_seat_0", com.draririo.movieticketassistant.R.layout.fragment_cinema_seat);
      sKeys.put("layout/fragment_cinema_show_0", com.draririo.movieticketassistant.R.layout.fragment_cinema_show);
      sKeys.put("layout/fragment_city_select_0", com.draririo.movieticketassistant.R.layout.fragment_city_select);
      sKeys.put("layout/fragment_home_page_0", com.draririo.movieticketassistant.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.draririo.movieticketassistant.R.layout.fragment_mine);
      sKeys.put("layout/fragment_more_movie_0", com.draririo.movieticketassistant.R.layout.fragment_more_movie);
      sKeys.put("layout/fragment_movie_address_0", com.draririo.movieticketassistant.R.layout.fragment_movie_address);
      sKeys.put("layout/fragment_movie_info_0", com.draririo.movieticketassistant.R.layout.fragment_movie_info);
      sKeys.put("layout/fragment_movie_page_0", com.draririo.movieticketassistant.R.layout.fragment_movie_page);
      sKeys.put("layout/fragment_movie_search_0", com.draririo.movieticketassistant.R.layout.fragment_movie_search);
      sKeys.put("layout/fragment_my_collect_0", com.draririo.movieticketassistant.R.layout.fragment_my_collect);
      // Example round trip: "layout/fragment_order_0" gives R.layout.fragment_order, which the
      // forward table turns into 23, and getDataBinder then builds FragmentOrderBindingImpl for a
      // view carrying that tag.
      sKeys.put("layout/fragment_order_0", com.draririo.movieticketassistant.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_info_0", com.draririo.movieticketassistant.R.layout.fragment_order_info);
      sKeys.put("layout/fragment_order_list_0", com.draririo.movieticketassistant.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_pay_order_0", com.draririo.movieticketassistant.R.layout.fragment_pay_order);
      sKeys.put("layout/fragment_tab_home_0", com.draririo.movieticketassistant.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_vip_0", com.draririo.movieticketassistant.R.layout.fragment_vip);
      sKeys.put("layout/item_cinema_0", com.draririo.movieticketassistant.R.layout.item_cinema);
      sKeys.put("layout/item_cinema_show_0", com.draririo.movieticketassistant.R.layout.item_cinema_show);
      sKeys.put("layout/item_code_0", com.draririo.movieticketassistant.R.layout.item_code);
      sKeys.put("layout/item_dialog_0", com.draririo.movieticketassistant.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.draririo.movieticketassistant.R.layout.item_good);
      sKeys.put("layout/item_hot_city_0", com.draririo.movieticketassistant.R.layout.item_hot_city);
      sKeys.put("layout/item_hot_movie_0", com.draririo.movieticketassistant.R.layout.item_hot_movie);
      sKeys.put("layout/item_movie_address_0", com.draririo.movieticketassistant.R.layout.item_movie_address);
      sKeys.put("layout/item_order_0", com.draririo.movieticketassistant.R.layout.item_order);
      sKeys.put("layout/item_pic_movie_0", com.draririo.movieticketassistant.R.layout.item_pic_movie);
      sKeys.put("layout/item_recommend_movie_0", com.draririo.movieticketassistant.R.layout.item_recommend_movie);
      sKeys.put("layout/item_row_0", com.draririo.movieticketassistant.R.layout.item_row);
      sKeys.put("layout/item_search_movie_0", com.draririo.movieticketassistant.R.layout.item_search_movie);
      sKeys.put("layout/item_seat_0", com.draririo.movieticketassistant.R.layout.item_seat);
      sKeys.put("layout/item_seat_out_0", com.draririo.movieticketassistant.R.layout.item_seat_out);
      sKeys.put("layout/item_time_0", com.draririo.movieticketassistant.R.layout.item_time);
      // Last key; a tag absent from this map makes getLayoutId return 0 even when getDataBinder
      // would accept the same tag for a given layout id.
      sKeys.put("layout/mine_item_0", com.draririo.movieticketassistant.R.layout.mine_item);
    }
  }
}
