/*
 * Focuses an EditText and asks the input method to show the soft keyboard, deferring both steps
 * with post so they run on a later pass of the view's message queue.
 */
package com.zenvirex.ontime.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.showKeyboard() {
    this.post {
        this.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
