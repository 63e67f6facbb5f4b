/*
 * Declares the views of the verification screen that callers use by name: the back button, the two
 * verify buttons, a divider, the answer and email inputs, the scroll view and the question text.
 * Each is a final field assigned once, after the root, rootIndex 0 and the binding component are
 * forwarded to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class VerifyAnswerBindingBase extends e_2 {
    public static final int rootIndex = 0;

    public final AppCompatImageView btnBack;
    public final AppCompatTextView btnVerifyAnswer;
    public final AppCompatTextView btnVerifyEmail;
    public final View divider;
    public final AppCompatEditText edtAnswer;

    public final AppCompatEditText edtEmail;
    public final ScrollView scrollView;

    public final AppCompatTextView tvQuestion;


    /**
     * VerifyAccountBinding fills these parameters from slots 3, 8, 14, 9, 7, 13, 2 and 6, in this
     * order.
     */
    public VerifyAnswerBindingBase(Object bindingComponent, View root, AppCompatImageView btnBack, AppCompatTextView btnVerifyAnswer, AppCompatTextView btnVerifyEmail, View divider, AppCompatEditText edtAnswer, AppCompatEditText edtEmail, ScrollView scrollView, AppCompatTextView tvQuestion) {
        super(root, rootIndex, bindingComponent);
        this.btnBack = btnBack;
        this.btnVerifyAnswer = btnVerifyAnswer;
        this.btnVerifyEmail = btnVerifyEmail;
        this.divider = divider;
        this.edtAnswer = edtAnswer;
        this.edtEmail = edtEmail;

        this.scrollView = scrollView;
        this.tvQuestion = tvQuestion;
    }
}
