/*
 * Abstract binding for a screen with an app bar, a collapsing toolbar, a title, several image
 * views, a content list and an empty-state layout. The constructor keeps each view in a final
 * field, in parameter order, and forwards the root view and object argument to the superclass with
 * 0. It does no view lookup or tagging of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import d1.e_2;

public abstract class CollapsingToolbarBinding extends e_2
{
	public final TextView tvTitle;
	public final AppBarLayout appBar;
	public final LinearLayout toolbarContentLayout;
	public final ImageView ivBottomSheet;
	public final ImageView ivBackdrop;
	public final ImageView ivMenu;
	public final AppCompatImageView ivAnimation;
	public final RecyclerView rvContent;
	public final ImageView ivEmpty;
	public final LinearLayout layoutEmpty;
	public final CollapsingToolbarLayout collapsingToolbar;

	/**
	 * Five ImageView parameters are spread among parameters of other types, so a subclass that
	 * swaps two of them still compiles but binds the wrong view.
	 */
	public CollapsingToolbarBinding(Object componentComponent, View view, TextView tvTitle, AppBarLayout appBar, LinearLayout toolbarContentLayout, ImageView ivBottomSheet, ImageView ivBackdrop, ImageView ivMenu, AppCompatImageView ivAnimation, RecyclerView rvContent, ImageView ivEmpty, LinearLayout layoutEmpty, CollapsingToolbarLayout collapsingToolbar) {
		super(view, 0, componentComponent);
		this.tvTitle = tvTitle;
		this.appBar = appBar;
		this.toolbarContentLayout = toolbarContentLayout;
		this.ivBottomSheet = ivBottomSheet;
		this.ivBackdrop = ivBackdrop;
		this.ivMenu = ivMenu;
		this.ivAnimation = ivAnimation;
		this.rvContent = rvContent;
		this.ivEmpty = ivEmpty;
		this.layoutEmpty = layoutEmpty;
		this.collapsingToolbar = collapsingToolbar;
	}

}
