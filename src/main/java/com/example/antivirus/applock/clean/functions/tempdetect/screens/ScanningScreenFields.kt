package com.example.antivirus.applock.clean.functions.tempdetect.screens

import app.base.BaseFragment2

/** Runs [action] on back press while the screen shows. */
fun BaseFragment2.registerAction(action: () -> Unit) = addBackPressHandler(action)
