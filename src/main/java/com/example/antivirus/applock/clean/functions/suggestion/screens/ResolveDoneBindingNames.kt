package com.example.antivirus.applock.clean.functions.suggestion.screens

import app.databinding2.ItemInfoBinding

// The done screen's names for the views it shares with the suggestion screen.

/** The whole result body (rootLayout). */
internal val ItemInfoBinding.body get() = rootLayout

/** The resolved-count text (titleText). */
internal val ItemInfoBinding.countappTxt get() = titleText

/** The function info block (contentLayout). */
internal val ItemInfoBinding.funcInfo get() = contentLayout
