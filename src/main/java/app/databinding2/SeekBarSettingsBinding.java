/*
 * Abstract base for a settings screen of four rows. Its views are titles, an icon, a subtitle, a
 * seek bar and a switch, each kept in a final field. The root, 0 and bindings go to the e_2
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import d1.e_2;

public abstract class SeekBarSettingsBinding extends e_2 {
    public static final int sNoFlags = 0;
    public final AppCompatImageView iconOne;
    public final AppCompatSeekBar seekBar;
    public final LinearLayout rowFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final SwitchCompat toggle;
    public final AppCompatTextView titleOne;
    public final AppCompatTextView titleThree;
    public final AppCompatTextView titleTwo;
    public final AppCompatTextView subtitleTwo;

    /**
     * Parameters follow the rows in order: row one with its title and icon, row two with its title
     * and subtitle, row three with its title and seek bar, then row four and the switch.
     */
    public SeekBarSettingsBinding(Object bindings, View root, LinearLayout rowOne2, AppCompatTextView titleOne2, AppCompatImageView iconOne2, LinearLayout rowTwo2, AppCompatTextView titleTwo2, AppCompatTextView subtitleTwo2, LinearLayout rowThree2, AppCompatTextView titleThree2, AppCompatSeekBar seekBar2, LinearLayout rowFour2, SwitchCompat toggle2) {
        super(root, 0, bindings);
        this.rowOne = rowOne2;
        this.titleOne = titleOne2;
        this.iconOne = iconOne2;
        this.rowTwo = rowTwo2;
        this.titleTwo = titleTwo2;
        this.subtitleTwo = subtitleTwo2;
        this.rowThree = rowThree2;
        this.titleThree = titleThree2;
        this.seekBar = seekBar2;
        this.rowFour = rowFour2;
        this.toggle = toggle2;
    }
}
