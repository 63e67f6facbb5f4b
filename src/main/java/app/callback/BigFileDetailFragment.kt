/*
 * Shows the details of one big file passed in the arguments bundle and lets the user open it in
 * another app. onViewCreated reads the BigfileMediaItem stored under BUNDLE_KEY_DETAIL_FILE and
 * fills in its name, formatted size, date and path. Only then does it attach this fragment as
 * click handler to the cancel, view and background views. When view is tapped, onClick builds an
 * ACTION_VIEW intent from the name's extension and the item's URI, and it dismisses the dialog on
 * every click.
 */
package app.callback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.eliteantivirus.booster.applock.R

import app.base.FullScreenDialog
import app.bigfile2.BigfileMediaItem
import app.features.Prefs

import java.text.DecimalFormat
import java.util.Locale

class BigFileDetailFragment: FullScreenDialog(), View.OnClickListener {
    /**
     * Prints at most two decimals, so 1.256 shows as "1.26" and 2.0 as "2".
     */
    val sizeFormat = DecimalFormat("#.##")
    var detailFile: BigfileMediaItem? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bigfile_detail_video_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, or nothing stored under the key, the views stay empty and no click
        // listeners are set.
        arguments?.let { args ->
            this.detailFile = args.getParcelable<BigfileMediaItem>("BUNDLE_KEY_DETAIL_FILE")
            this.detailFile?.also { detailFile ->
                //load data here
                view.findViewById<TextView>(R.id.bigfile_dialog_videofile_name).text = detailFile.mediaFile.name
                val (sizeValue, sizeUnit) = Prefs.splitSize(detailFile.mediaFile.size)
                view.findViewById<TextView>(R.id.bigfile_dialog_videofile_size).text = "${sizeFormat.format(sizeValue)} $sizeUnit"
                view.findViewById<TextView>(R.id.bigfile_dialog_videofile_date).text = Prefs.formatDate(detailFile.mediaFile.date)
                view.findViewById<TextView>(R.id.bigfile_dialog_videofile_path).text = detailFile.mediaFile.path

                view.findViewById<TextView>(R.id.bigfile_dialog_videofile_cancel).setOnClickListener(this)
                view.findViewById<TextView>(R.id.bigfile_dialog_videofile_view).setOnClickListener(this)
                view.findViewById<ConstraintLayout>(R.id.bigfile_dialog_video_parent).setOnClickListener(this)
            }
        }
    }

    override fun onClick(view: View?) {
       if(view?.id == R.id.bigfile_dialog_videofile_view) {
           val mime: MimeTypeMap = MimeTypeMap.getSingleton()
           val newIntent = Intent(Intent.ACTION_VIEW)

           // The MIME type comes from the name's extension. The name is cut at its first "?", and
           // the text after the last "." is cut at any "%" or "/" and then lowercased, so
           // "clip.MP4?x=1" gives "mp4".
           val file = detailFile!!.mediaFile.name

           val cleanString = if (file.indexOf("?") > -1) {
               file.substring(0, file.indexOf("?"))
           } else {
               file
           }
           val ext: String? = if (cleanString.lastIndexOf(".") == -1) {
               null
           } else {
               var ext: String = cleanString.substring(cleanString.lastIndexOf(".") + 1)
               if (ext.indexOf("%") > -1) {
                   ext = ext.substring(0, ext.indexOf("%"))
               }
               if (ext.indexOf("/") > -1) {
                   ext = ext.substring(0, ext.indexOf("/"))
               }
               ext.lowercase(Locale.getDefault())
           }
           // A name without a dot gives a null extension and so a null type, and the intent then
           // carries only the URI.
           val type = mime.getMimeTypeFromExtension(ext)
           newIntent.setDataAndType(Uri.parse(detailFile?.mediaFile?.uri), type)
           newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
           try {
               requireContext().startActivity(newIntent)
           } catch (anfe: ActivityNotFoundException) {
               Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show()
           } catch (e: Exception) {
               e.printStackTrace()
               Toast.makeText(context, "Unable to open this file.", Toast.LENGTH_LONG).show()
           }
       }
        // Reached after every click, including cancel, background taps and a failed launch.
        dismiss()
    }
}
