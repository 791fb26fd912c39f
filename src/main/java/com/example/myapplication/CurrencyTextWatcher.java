/*
 * Rewrites an EditText as a currency amount on every change. It strips everything but digits,
 * reads the digits as cents, formats the result with the default locale's currency format and
 * writes it back with the cursor at the end. For example, typing 1, 2, 3 yields the digits "123",
 * which gives 123 / 100 = 1.23, formatted in the device's currency style.
 */
package com.example.myapplication;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.NumberFormat;

public final class CurrencyTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Holds the most recent text this watcher wrote, so it can tell its own output apart from user
     * edits.
     */
    public String lastText;

    public CurrencyTextWatcher(EditText et) {
        editText = et;
        lastText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Two guards stop recursion: text equal to the last output is skipped, and the watcher
        // removes itself while setText runs and re-adds itself afterwards.
        if (!s.toString().equals(lastText)) {
            editText.removeTextChangedListener(this);

            // Remove qualquer caractere que não seja dígito
            String cleanString = s.toString().replaceAll("\\D", "");

            // Formata a string como moeda
            double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);
            String formatted = NumberFormat.getCurrencyInstance().format((parsed / 100));

            lastText = formatted;
            editText.setText(formatted);
            // Moves the cursor to the end, so the next typed digit is appended after the formatted
            // amount.
            editText.setSelection(formatted.length());

            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
