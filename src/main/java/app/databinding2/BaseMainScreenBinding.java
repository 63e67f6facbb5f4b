/*
 * Abstract holder for a large main-screen layout with two card views, two text inputs, ten image
 * views, three linear, two frame and five relative layouts, four lists, three text views and a
 * coordinator layout. The constructor stores each argument in the final field of the same name. It
 * forwards the root view and the object argument to the superclass with 0. Subclasses must pass
 * every view in this exact parameter order.
 */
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

public abstract class BaseMainScreenBinding extends e_2
{
	public final CardView cardView;
	/**
	 * The two text inputs share a type, so only their order in the constructor call tells them
	 * apart.
	 */
	public final EditText editText;
	public final EditText editText2;
	public final ImageView imgOne;
	public final ImageView imgTwo;
	public final ImageView imgThree;
	public final ImageView imgFour;
	public final ImageView imgFive;
	public final ImageView imgSix;
	public final ImageView imgSeven;
	public final ImageView imgEight;
	public final ImageView imgNine;
	public final ImageView imgTen;
	public final LinearLayout linearLayout;
	public final LinearLayout linearLayout2;
	public final LinearLayout linearLayout3;
	public final FrameLayout frameLayout;
	public final CardView cardViewOne;
	public final RelativeLayout relativeLayout;
	public final RelativeLayout relativeLayout2;
	public final RelativeLayout relativeLayout3;
	public final RelativeLayout relativeLayout4;
	/**
	 * The four lists have the same type and are assigned in the order rvItems, rvSearch, rvFiles,
	 * rvResults.
	 */
	public final RecyclerView rvItems;
	public final RecyclerView rvSearch;
	public final RecyclerView rvFiles;
	public final RecyclerView rvResults;
	/**
	 * Declared after the lists to match its place in the constructor parameters, not next to the
	 * other relative layouts.
	 */
	public final RelativeLayout relativeLayout5;
	public final TextView textView;
	public final TextView textView2;
	public final TextView textView3;
	public final FrameLayout frameLayout2;
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * Thirty-two views follow the root view. Many share a type, such as cardView and cardViewOne
	 * or the ten image views, so a swapped argument still compiles and binds the wrong view.
	 */
	public BaseMainScreenBinding(Object componentComponent, View view, CardView cardView, EditText editText, EditText editText2, ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imgFour, ImageView imgFive, ImageView imgSix, ImageView imgSeven, ImageView imgEight, ImageView imgNine, ImageView imgTen, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, FrameLayout frameLayout, CardView cardViewOne, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RecyclerView rvItems, RecyclerView rvSearch, RecyclerView rvFiles, RecyclerView rvResults, RelativeLayout relativeLayout5, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout2, CoordinatorLayout coordinatorLayout) {
		super(view, 0, componentComponent);
		this.cardView = cardView;
		this.editText = editText;
		this.editText2 = editText2;
		this.imgOne = imgOne;
		this.imgTwo = imgTwo;
		this.imgThree = imgThree;
		this.imgFour = imgFour;
		this.imgFive = imgFive;
		this.imgSix = imgSix;
		this.imgSeven = imgSeven;
		this.imgEight = imgEight;
		this.imgNine = imgNine;
		this.imgTen = imgTen;
		this.linearLayout = linearLayout;
		this.linearLayout2 = linearLayout2;
		this.linearLayout3 = linearLayout3;
		this.frameLayout = frameLayout;
		this.cardViewOne = cardViewOne;
		this.relativeLayout = relativeLayout;
		this.relativeLayout2 = relativeLayout2;
		this.relativeLayout3 = relativeLayout3;
		this.relativeLayout4 = relativeLayout4;
		this.rvItems = rvItems;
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
