package com.example.applocker.applockui.screens.ui.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import app.databinding.DeleteButtonBinding;
import app.databinding.NumberItemBinding;

/**
 * PIN keypad: 1 to 9, then an empty key, 0 and delete. Typed digits go to the attached
 * IndicatorDots and to the listener, which gets onComplete once the PIN has pinLength digits;
 * further digits are ignored until the PIN is reset or shortened. A long press on delete clears
 * the PIN.
 */
public class PinLockView extends RecyclerView {
    public static final int DEFAULT_PIN_LENGTH = 4;
    private static final int[] KEYS = {1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2};
    private static final int KEY_EMPTY = -1;
    private static final int KEY_DELETE = -2;

    private final StringBuilder pin = new StringBuilder();
    private int pinLength = DEFAULT_PIN_LENGTH;
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(new KeyAdapter());
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
        dots.setPinLength(pinLength);
        dots.updateDot(pin.length());
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
        resetPinLockView();
    }

    public boolean isIndicatorDotsAttached() {
        return indicatorDots != null;
    }

    /** Clears the typed PIN without telling the listener. */
    public void resetPinLockView() {
        pin.setLength(0);
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    void onDigit(int digit) {
        if (pin.length() >= pinLength) {
            return;
        }
        pin.append(digit);
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (listener == null) {
            return;
        }
        if (pin.length() == pinLength) {
            listener.onComplete(pin.toString());
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }

    void onDelete() {
        if (pin.length() == 0) {
            return;
        }
        pin.setLength(pin.length() - 1);
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (listener == null) {
            return;
        }
        if (pin.length() == 0) {
            listener.onEmpty();
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }

    private final class KeyAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return KEYS.length;
        }

        @Override
        public int getItemViewType(int position) {
            return KEYS[position] == KEY_DELETE ? 1 : 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 1) {
                DeleteButtonBinding binding = new DeleteButtonBinding(
                        inflater.inflate(R.layout.layout_delete_item, parent, false));
                binding.container.setOnClickListener(v -> onDelete());
                binding.container.setOnLongClickListener(v -> {
                    boolean hadDigits = pin.length() > 0;
                    resetPinLockView();
                    if (hadDigits && listener != null) {
                        listener.onEmpty();
                    }
                    return true;
                });
                return new ViewHolder(binding.c) {
                };
            }
            NumberItemBinding binding = new NumberItemBinding(
                    inflater.inflate(R.layout.layout_number_item, parent, false));
            return new ViewHolder(binding.c) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int key = KEYS[position];
            if (key == KEY_DELETE) {
                return;
            }
            NumberItemBinding binding = (NumberItemBinding) holder.itemView.getTag(R.id.dataBinding);
            if (key == KEY_EMPTY) {
                binding.label.setText("");
                binding.label.setVisibility(View.INVISIBLE);
                binding.label.setOnClickListener(null);
            } else {
                binding.label.setText(String.valueOf(key));
                binding.label.setVisibility(View.VISIBLE);
                binding.label.setOnClickListener(v -> onDigit(key));
            }
        }
    }
}
