/*
 * Provides the screen frame, list and grid widgets, favourite toggles and the picture editor that
 * the app's screens reuse. Page wraps content under a top bar; Rows is the base list, and
 * Categories and Favourites feed it from Data and Prefs. Pictures, AssetImage and assetBitmap
 * decode images from the app's assets. Editor keeps its text size and colours in
 * EditImageViewModel and hands saving to SaveButton. SaveButton gets storage permission on older
 * Android if needed, then calls the supplied drawing function, which Editor backs with
 * drawPicture, and passes the bitmap to savePicture. savePicture writes the result to the shared
 * Pictures collection.
 */
package com.sky.nivbible.view

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.R
import com.sky.nivbible.view.wallpaper.OpenAppSettingsAction
import java.io.File

/**
 * One shared FontFamily that the widgets below use for all their text.
 */
val regular = FontFamily(Font(R.font.regular))

/** The frame of every screen: a top bar with back (or the given button) and the content below. */
@Composable
fun Page(
    title: String,
    navController: NavController,
    navigationIcon: @Composable () -> Unit = { IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) = Column(Modifier.fillMaxSize()) {
    // The title is limited to one line so that long names do not push the actions aside.
    TopAppBar({ Text(title, fontSize = utils.fontsizefortoppar.sp, fontFamily = regular, maxLines = 1) },
        navigationIcon = navigationIcon, actions = actions)
    // Fills the rest of the page, padded 8dp.
    Column(Modifier.fillMaxSize().padding(8.dp), content = content)
}

/** A list of rows, each opening something; `marked` is highlighted and `start` scrolled to. */
@Composable
fun <T> Rows(
    items: List<T>,
    start: Int = 0,
    marked: T? = null,
    trailing: @Composable (T) -> Unit = {},
    show: @Composable RowScope.(T) -> Unit = { Text(it.toString(), fontFamily = regular) },
    onClick: (T) -> Unit
) = LazyColumn(state = rememberLazyListState(start.coerceIn(0, maxOf(0, items.size - 1)))) {
    // The state above clamps start to 0..size−1: 15 with 10 items scrolls to 9, and an empty list
    // uses 0. The initial index is applied only when the state is created, and items have no key,
    // so rows are tracked by position.
    items(items) { item ->
        Row(Modifier.fillMaxWidth().background(if (item == marked) Color(0xFFFFF3C4) else Color.Transparent)
            .clickable { onClick(item) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes all free width, pushing the trailing slot to the row's end.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { show(item) }
            trailing(item)
        }
        // A divider follows every row, including the last.
        Divider()
    }
}

/** The categories of one kind in the data; a tap gives the category's id and name. */
@Composable
fun Categories(context: Context, kind: String, onClick: (String, String) -> Unit) =
    Rows(Data.categories(context, kind), show = { Text(it.getString("name"), fontFamily = regular) }) { onClick(it.getString("id"), it.getString("name")) }

/** The saved list under `key`, opened at `start` or at the marked item; each row can be removed; with none it says so. */
@Composable
fun Favourites(key: String, start: Int = 0, marked: String? = null, show: @Composable RowScope.(String) -> Unit, onClick: (String) -> Unit = {}) {
    val context = LocalContext.current
    // Read once, since remember has no key; afterwards only the delete button replaces it, with
    // the list that Prefs.toggle returns.
    var list by remember { mutableStateOf(Prefs.list(context, key)) }
    // The message is shown above an empty list, which is still composed.
    if (list.isEmpty()) Text("Nothing here yet", fontFamily = regular)
    // indexOf gives −1 when marked is null or absent, so start wins then; with start 0 and marked
    // at index 4 it opens at 4, and with start 6 it stays at 6.
    Rows(list, maxOf(start, list.indexOf(marked)), marked, { IconButton({ list = Prefs.toggle(context, key, it) }) { Icon(Icons.Default.Delete, "Remove") } }, show, onClick)
}

/**
 * A heart button that adds or removes item in the saved list under key.
 */
@Composable
fun FavButton(key: String, item: String) {
    val context = LocalContext.current
    // Keyed by item, so a new item re-reads its membership from Prefs.
    var favourite by remember(item) { mutableStateOf(item in Prefs.list(context, key)) }
    // The icon follows whether item is in the list returned by toggle, not a local flip.
    IconButton({ favourite = item in Prefs.toggle(context, key, item) }) {
        Icon(if (favourite) Icons.Default.Favorite else Icons.Default.FavoriteBorder, if (favourite) "Unfavourite" else "Favourite")
    }
}

/**
 * AssetManager.open throws when the path is missing; the stream is closed by use after decoding.
 * Calendar wraps this call in runCatching, but AssetImage and Editor do not.
 */
fun assetBitmap(context: Context, path: String): Bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it) }

@Composable
fun AssetImage(path: String, modifier: Modifier, contentScale: ContentScale = ContentScale.Crop) {
    val context = LocalContext.current
    // Decoded once per path and kept across recompositions; the path doubles as the content
    // description.
    Image(remember(path) { assetBitmap(context, path).asImageBitmap() }, path, modifier, contentScale = contentScale)
}

/** Pictures from assets, two a row. */
@Composable
fun Pictures(paths: List<String>, overlay: @Composable (String) -> Unit = {}, onClick: (String) -> Unit = {}) =
    LazyVerticalGrid(GridCells.Fixed(2)) {
        // Cells are square; only the image is clickable, and the overlay is drawn over it inside
        // the same Box.
        items(paths) { Box(Modifier.padding(4.dp)) { AssetImage(it, Modifier.aspectRatio(1f).clickable { onClick(it) }); overlay(it) } }
    }

/** Minus and plus buttons around a size. */
@Composable
fun SizeRow(size: Float, minus: @Composable () -> Unit, plus: @Composable () -> Unit, onChange: (Float) -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Steps of 2, clamped to 10..60: from 11, minus gives 10 because maxOf(10, 9) is 10.
        Button({ onChange(maxOf(10f, size - 2)) }) { minus() }
        Text("${size.toInt()}", Modifier.padding(12.dp), fontFamily = regular)
        // From 59, plus gives 60, the cap.
        Button({ onChange(minOf(60f, size + 2)) }) { plus() }
    }

/** The editors' text size and colours; MainActivity creates one. */
class EditImageViewModel : ViewModel() {
    /**
     * Compose state, so editors redraw on change; held by the activity's view model, so the values
     * carry over between editors and survive configuration changes.
     */
    var textSize by mutableStateOf(24f)
    var textColor by mutableStateOf(Color.White)
    var background by mutableStateOf(Color(0xFF3F6FB5))
}

/**
 * The fixed palette; each swatch row below offers these six colours in this order.
 */
private val colours = listOf(Color.White, Color.Black, Color(0xFF3F6FB5), Color(0xFFC62828), Color(0xFF2E7D32), Color(0xFFF9A825))

@Composable
private fun Swatches(label: String, onPick: (Color) -> Unit) = Row(verticalAlignment = Alignment.CenterVertically) {
    Text(label, Modifier.width(90.dp), fontFamily = regular)
    // Each swatch is a 30dp square with a gray 1dp border; a tap hands its colour to onPick.
    colours.forEach { colour -> Box(Modifier.padding(3.dp).size(30.dp).border(1.dp, Color.Gray).background(colour).clickable { onPick(colour) }) }
}

/** The text over the picture (or the background colour), its size and colours, and saving it. */
@Composable
fun ColumnScope.Editor(mainActivity: MainActivity, text: String, picture: String?, viewModel: EditImageViewModel = mainActivity.viewModel) {
    // Decoded once per picture; a null picture leaves the background colour alone as the backdrop.
    val bitmap = remember(picture) { picture?.let { assetBitmap(mainActivity, it) } }
    // weight(1f) lets the preview take the height left after the controls, which is why Editor
    // extends ColumnScope.
    Box(Modifier.fillMaxWidth().weight(1f).background(viewModel.background), contentAlignment = Alignment.Center) {
        bitmap?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        Text(text, Modifier.padding(16.dp), viewModel.textColor, viewModel.textSize.sp, fontFamily = regular, textAlign = TextAlign.Center)
    }
    SizeRow(viewModel.textSize, FontSizeComposables.textSizeMinusLabel, FontSizeComposables.textSizePlusLabel) { viewModel.textSize = it }
    Swatches("Text") { viewModel.textColor = it }
    // The fill colour is only offered without a picture, because drawPicture paints the picture
    // over the fill at full size.
    if (picture == null) Swatches("Fill") { viewModel.background = it }
    SaveButton(mainActivity, "Save") {
        // Blank text yields null, which SaveButton reports with a toast instead of saving.
        if (text.isBlank()) null
        else drawPicture(text, bitmap, viewModel.background.toArgb(), viewModel.textColor.toArgb(), viewModel.textSize)
    }
}

/**
 * Saves the picture that `picture` draws; null means there is nothing to save. Below Android 10 it
 * asks for the storage permission first, and a refusal offers the app's settings.
 */
@Composable
fun SaveButton(mainActivity: MainActivity, label: String, picture: () -> Bitmap?) {
    // Controls the dialog that appears after the storage permission is refused.
    val openDialog = remember { mutableStateOf(false) }
    val save = {
        val bitmap = picture()
        if (bitmap == null) Toast.makeText(mainActivity, "Write some text first", Toast.LENGTH_SHORT).show() else savePicture(mainActivity, bitmap)
    }
    // A grant runs the pending save straight away; a refusal opens the settings dialog.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) save() else openDialog.value = true }
    Button({
        // Only below API 29 is the write permission needed, because writing into the public
        // Pictures folder there goes through a file path; from 29 on, MediaStore inserts need no
        // permission.
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(mainActivity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            launcher.launch(WRITE_EXTERNAL_STORAGE)
        else save()
    }) { Text(label, fontFamily = regular) }
    // Dismissing or Cancel only closes the dialog; the Settings button delegates to
    // OpenAppSettingsAction with the same flag.
    if (openDialog.value) AlertDialog({ openDialog.value = false },
        title = { Text("Storage permission") },
        text = { Text("Saving pictures needs the storage permission. You can allow it in the app's settings.") },
        confirmButton = { TextButton(OpenAppSettingsAction(openDialog, mainActivity)) { Text("Settings") } },
        dismissButton = { TextButton({ openDialog.value = false }) { Text("Cancel") } })
}

/** Draws the text, wrapped and centred, over the picture or the background colour. */
fun drawPicture(text: String, picture: Bitmap?, background: Int, textColor: Int, textSize: Float): Bitmap {
    // Same size as the picture, or a 720×720 square when there is none.
    val bitmap = Bitmap.createBitmap(picture?.width ?: 720, picture?.height ?: 720, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The fill goes down first, so with a picture it shows only where the picture is transparent.
    canvas.drawColor(background)
    picture?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    // Text size scales with width relative to 360: a size of 24 on a 720-wide bitmap gives 48px.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).also { it.color = textColor; it.textSize = textSize * bitmap.width / 360 }
    // Lines wrap at 90% of the width; 720 gives 648.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, bitmap.width * 9 / 10).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
    // Shifting x by 5% of the width centres the 90% column; y centres the text block, and a block
    // taller than the bitmap gets a negative offset and is clipped at both ends.
    canvas.translate(bitmap.width / 20f, (bitmap.height - layout.height) / 2f)
    layout.draw(canvas)
    return bitmap
}

/** Writes the bitmap as a PNG into the shared Pictures collection and says so. */
fun savePicture(context: Context, bitmap: Bitmap): Uri? {
    // Millisecond timestamps keep names distinct between saves.
    val name = "nivbible_${System.currentTimeMillis()}.png"
    // From API 29 the row is inserted into MediaStore under Pictures; insert can return null,
    // which leads to the failure toast.
    val uri = if (Build.VERSION.SDK_INT >= 29) context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }) else Uri.fromFile(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }, name))
    // For PNG the quality value has no effect, since the format is lossless.
    uri?.let { context.contentResolver.openOutputStream(it) }?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Only file-path saves are scanned, so the gallery picks them up; MediaStore inserts are
    // indexed already.
    if (uri?.scheme == "file") MediaScannerConnection.scanFile(context, arrayOf(uri.path), null, null)
    // The message depends on whether a uri was obtained.
    Toast.makeText(context, if (uri != null) "Saved to Pictures" else "Could not save the picture", Toast.LENGTH_SHORT).show()
    return uri
}
