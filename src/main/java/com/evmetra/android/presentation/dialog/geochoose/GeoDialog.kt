/*
 * Builds and shows a modal prompt that names a city in bold and asks the user to confirm it. One
 * of the two callbacks runs when its button is pressed, and then the dialog closes itself. The
 * close button only dismisses.
 */
package com.evmetra.android.presentation.dialog.geochoose

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import com.evmetra.android.R
import com.evmetra.android.databinding.DialogGeoSelectBinding

object GeoDialog {

    fun showCustomAlertDialog(
        context: Context,
        city: String,
        isCityExist: Boolean,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
    ) {
        val builder = AlertDialog.Builder(context)
        val binding = DialogGeoSelectBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        // isCityExist picks which string resource the city is formatted into.
        val messageText = if (isCityExist) {
            context.getString(R.string.geo_message, city)
        } else {
            context.getString(R.string.geo_town_not_found_message, city)
        }
        // Show the city name in bold inside the message
        val spannableString = SpannableString(messageText)
        // indexOf finds the first place the city appears in the message. For "Oslo" at index 10,
        // the bold span covers 10 up to the exclusive end 14.
        val startIndex = messageText.indexOf(city)
        val endIndex = startIndex + city.length
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            boldStyleSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val dialog = builder.create()
        // A transparent window lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCanceledOnTouchOutside(false)
        binding.messageTextView.text = spannableString

        // The callback runs before the dismiss call.
        binding.positiveButton.setOnClickListener {
            positiveCallback.invoke()
            dialog.dismiss()
        }

        binding.negativeButton.setOnClickListener {
            negativeCallback.invoke()
            dialog.dismiss()
        }
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
