/*
 * Draws a month calendar that highlights festival days and marks days that have saved notes. It
 * reads festival records from Data.categories with the kind "festivals" and keeps notes in Prefs.
 * On first composition it looks up today's festival; if there is one, it opens a popup whose
 * picture comes from the top-level image and bitmapForFestivalPopup, which CalendarComposables
 * reads. The month shown is a single counter, year × 12 + zero-based month, that the arrow buttons
 * step. Tapping a day opens NoteDialog for that day's key, where the note can be saved or, after a
 * confirmation, removed.
 */
package com.sky.nivbible.view

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import java.util.Calendar
import java.util.Locale

/** The festival image that the popup shows, and that image decoded. */
var image: String? = null
/**
 * These are plain top-level vars, not Compose state, so writing them does not recompose anything;
 * they are filled before the popup first draws, and festivalImage falls back to the bundled
 * picture when either is empty.
 */
var bitmapForFestivalPopup: Bitmap? = null

/**
 * Calendar months are zero-based, hence month + 1; for example month 0, day 5 gives
 * "note_<year>-01-05".
 */
private fun noteKey(year: Int, month: Int, day: Int) = "note_%d-%02d-%02d".format(year, month + 1, day)

/** A month grid with notes on days; opened on a festival day it shows the festival popup. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    // Remembered, so "today" stays fixed while this screen stays composed, even across midnight.
    val today = remember { Calendar.getInstance() }
    val festivals = Data.categories(mainActivity, "festivals")
    // Matches the record's "date" string against a zero-padded one-based "MM-dd"; for example
    // month 2, day 7 looks for "03-07". The year is ignored, so a festival recurs every year.
    fun festival(month: Int, day: Int) = festivals.firstOrNull { it.getString("date") == "%02d-%02d".format(month + 1, day) }
    var popup by remember {
        // The also block runs only inside remember's initialiser, so the lookup and the bitmap
        // decode happen once per entry into composition. Any failure to open or decode the asset
        // leaves the bitmap null instead of throwing.
        mutableStateOf(festival(today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))?.also {
            image = it.getString("image")
            bitmapForFestivalPopup = runCatching { assetBitmap(mainActivity, image!!) }.getOrNull()
        })
    }
    // Stepping below month 0 borrows from the year: Y × 12 + 0 − 1 = (Y − 1) × 12 + 11, so year
    // and month below stay consistent without special cases.
    var shown by remember { mutableStateOf(today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH)) }
    var note by remember { mutableStateOf<String?>(null) }
    val year = shown / 12
    val month = shown % 12
    // clear() zeroes the time fields before set, so the instance is exactly day 1 of the shown
    // month.
    val first = Calendar.getInstance().apply { clear(); set(year, month, 1) }
    Page("Calendar", navController) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // No lower or upper bound is applied to the counter.
            Button({ shown-- }) { Text("<") }
            Text(first.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " $year", Modifier.weight(1f), textAlign = TextAlign.Center)
            Button({ shown++ }) { Text(">") }
        }
        LazyVerticalGrid(GridCells.Fixed(7)) {
            // The headers assume a Sunday-first week, which matches the blank cells below, since
            // DAY_OF_WEEK counts Sunday as 1.
            items(7) { Text("SMTWTFS"[it].toString(), textAlign = TextAlign.Center) }
            // Leading empty cells align day 1 under its weekday; a month starting on Wednesday (4)
            // gets 3 blanks.
            items(first.get(Calendar.DAY_OF_WEEK) - 1) {}
            // getActualMaximum gives that month's real length, such as 28 or 29 for February
            // depending on the year.
            items(first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                val day = it + 1
                val colour = if (festival(month, day) != null) Color(0xFFFFCC80) else Color.Transparent
                // Setting note to the day's key is what opens NoteDialog further down.
                Column(Modifier.background(colour).clickable { note = noteKey(year, month, day) }.padding(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("$day")
                    // The dot appears whenever Prefs holds the key at all, whatever the stored
                    // text.
                    if (Prefs.of(mainActivity).contains(noteKey(year, month, day))) Text("•", color = Color(0xFF2E7D32))
                }
            }
        }
    }
    note?.let { NoteDialog(mainActivity, it) { note = null } }
    // The popup closes either by dismissal outside the dialog or through the close button, and
    // both simply clear popup.
    popup?.let { festival ->
        Dialog({ popup = null }) {
            Column(Modifier.background(Color.White).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.fillMaxWidth().height(60.dp)) { CalendarComposables.festivalBanner() }
                Text(festival.getString("name"), Modifier.padding(8.dp))
                Box(Modifier.size(220.dp)) { CalendarComposables.festivalCard() }
                Button({ popup = null }, content = CalendarComposables.festivalCloseLabel)
            }
        }
    }
}

/** The note of one day: save it, or delete it after a confirmation; delete is greyed while there is none. */
@Composable
private fun NoteDialog(mainActivity: MainActivity, key: String, onClose: () -> Unit) {
    // Uses the same Prefs store that the grid reads, so a saved key shows as the day's dot.
    val prefs = Prefs.of(mainActivity)
    // Defaults to an empty string when no note exists, which keeps the !! from failing; remember
    // has no key, so the text is loaded once, when the dialog appears.
    var title by remember { mutableStateOf(prefs.getString(key, "")!!) }
    var confirm by remember { mutableStateOf(false) }
    Dialog(onClose) {
        Column(Modifier.background(Color.White).padding(16.dp)) {
            Box(Modifier.fillMaxWidth().height(60.dp)) { CalendarComposables.noteBanner() }
            Text(key.removePrefix("note_"), Modifier.padding(vertical = 8.dp))
            OutlinedTextField(title, { title = it }, label = CalendarComposables.titleLabel, placeholder = CalendarComposables.titlePlaceholder)
            Row {
                // Saving stores the title even when it is empty, and the key then counts as an
                // existing note for the dot and the delete button.
                Button({ prefs.edit().putString(key, title).apply(); onClose() }, content = CalendarComposables.saveChangesLabel)
                // The enabled state is read from Prefs during composition, so delete is greyed out
                // when no key is stored.
                TextButton({ confirm = true }, enabled = prefs.contains(key), content = CalendarComposables.deleteLabel)
                TextButton(onClose, content = CalendarComposables.noteCloseLabel)
            }
        }
    }
    // Confirming removes the key and calls onClose, which clears note in the caller and so removes
    // this whole dialog, the confirmation included.
    if (confirm) AlertDialog({ confirm = false }, text = { Text("Delete this note?") },
        confirmButton = { Button({ prefs.edit().remove(key).apply(); onClose() }, content = CalendarComposables.confirmDeleteLabel) },
        dismissButton = { Button({ confirm = false }, content = CalendarComposables.cancelLabel) })
}
