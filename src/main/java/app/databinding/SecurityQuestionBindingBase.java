/*
 * Declares the views of the security-question form that subclasses reach by name: the back button,
 * title, three text inputs, the container, the email label and the scroll view. All are final and
 * assigned once in the constructor, after it forwards the root, rootIndex 0 and the binding
 * component to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class SecurityQuestionBindingBase extends e_2 {
    public static final int rootIndex = 0;

    public final AppCompatImageView btnBack;
    public final AppCompatTextView tvTitle;

    public final AppCompatEditText edtAnswer;

    public final AppCompatEditText edtEmail;

    public final AppCompatEditText edtQuestion;

    public final LinearLayout container;
    public final AppCompatTextView labelSecurityEmail;

    public final ScrollView scrollView;


    /**
     * Parameter order must match the subclass call: SecurityQuestionBinding passes the views from
     * slots 4, 3, 8, 11, 7, 1, 10 and 2 in this sequence.
     */
    public SecurityQuestionBindingBase(Object bindingComponent, View root, AppCompatImageView btnBack, AppCompatTextView tvTitle, AppCompatEditText edtAnswer, AppCompatEditText edtEmail, AppCompatEditText edtQuestion, LinearLayout container, AppCompatTextView labelSecurityEmail, ScrollView scrollView) {
        super(root, rootIndex, bindingComponent);
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.edtAnswer = edtAnswer;
        this.edtEmail = edtEmail;
        this.edtQuestion = edtQuestion;
        this.container = container;
        this.labelSecurityEmail = labelSecurityEmail;

        this.scrollView = scrollView;
    }
}
