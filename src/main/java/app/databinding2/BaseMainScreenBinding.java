package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

/**
 * Holds every view of a large screen, each assigned once in the constructor. The 32 view
 * parameters include ten ImageViews, five RelativeLayouts, four RecyclerViews, three TextViews,
 * three LinearLayouts and two EditTexts, so order is checked only by position: a swapped pair of
 * the same type compiles and wires the wrong view.
 */
public abstract class BaseMainScreenBinding extends e_2
{
	public final CardView multiTabLayout;
	public final EditText etSearch;
	public final EditText etUrl;
	public final ImageView ivBack;
	public final ImageView ivClearSearch;
	public final ImageView ivAppbarHome;
	public final ImageView imgFour;
	public final ImageView ivUrlCancel;
	public final ImageView ivClearUrl;
	public final ImageView ivMenu;
	public final ImageView imgEight;
	public final ImageView imgNine;
	public final ImageView imgTen;
	public final LinearLayout llHomeTabCount;
	public final LinearLayout llAppbarTabCount;
	public final LinearLayout linearLayout3;
	public final FrameLayout nativeContainer;
	public final CardView cardViewOne;
	public final RelativeLayout relativeLayout;
	public final RelativeLayout rlHomeLayout;
	public final RelativeLayout relativeLayout3;
	public final RelativeLayout browserContainer;
	public final RecyclerView rvMultiTab;
	public final RecyclerView rvSearch;
	public final RecyclerView rvFiles;
	public final RecyclerView rvResults;
	public final RelativeLayout relativeLayout5;
	public final TextView textView;
	public final TextView textView2;
	public final TextView textView3;
	public final FrameLayout frameLayout2;
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * Each argument lands in the field of the same name. Any new view must be added in the same
	 * position here, in the assignments and in every subclass call.
	 */
	public BaseMainScreenBinding(Object componentComponent, View view, CardView multiTabLayout, EditText etSearch, EditText etUrl, ImageView ivBack, ImageView ivClearSearch, ImageView ivAppbarHome, ImageView imgFour, ImageView ivUrlCancel, ImageView ivClearUrl, ImageView ivMenu, ImageView imgEight, ImageView imgNine, ImageView imgTen, LinearLayout llHomeTabCount, LinearLayout llAppbarTabCount, LinearLayout linearLayout3, FrameLayout nativeContainer, CardView cardViewOne, RelativeLayout relativeLayout, RelativeLayout rlHomeLayout, RelativeLayout relativeLayout3, RelativeLayout browserContainer, RecyclerView rvMultiTab, RecyclerView rvSearch, RecyclerView rvFiles, RecyclerView rvResults, RelativeLayout relativeLayout5, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout2, CoordinatorLayout coordinatorLayout) {
		super(view, 0, componentComponent);
		this.multiTabLayout = multiTabLayout;
		this.etSearch = etSearch;
		this.etUrl = etUrl;
		this.ivBack = ivBack;
		this.ivClearSearch = ivClearSearch;
		this.ivAppbarHome = ivAppbarHome;
		this.imgFour = imgFour;
		this.ivUrlCancel = ivUrlCancel;
		this.ivClearUrl = ivClearUrl;
		this.ivMenu = ivMenu;
		this.imgEight = imgEight;
		this.imgNine = imgNine;
		this.imgTen = imgTen;
		this.llHomeTabCount = llHomeTabCount;
		this.llAppbarTabCount = llAppbarTabCount;
		this.linearLayout3 = linearLayout3;
		this.nativeContainer = nativeContainer;
		this.cardViewOne = cardViewOne;
		this.relativeLayout = relativeLayout;
		this.rlHomeLayout = rlHomeLayout;
		this.relativeLayout3 = relativeLayout3;
		this.browserContainer = browserContainer;
		this.rvMultiTab = rvMultiTab;
		this.rvSearch = rvSearch;
		this.rvFiles = rvFiles;
		this.rvResults = rvResults;
		this.relativeLayout5 = relativeLayout5;
		this.textView = textView;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.frameLayout2 = frameLayout2;
		this.coordinatorLayout = coordinatorLayout;
	}

}
