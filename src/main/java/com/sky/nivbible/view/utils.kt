package com.sky.nivbible.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.sky.nivbible.MainActivity
import com.sky.nivbible.R
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

object utils {
    /** The screen now shown, and the root ("Home" or "Menu") that back returns to. */
    var currentScreen = ""
        private set
    var backRoot = "Home"
        private set
    fun setScreenBackCondition(navScreen: String) { currentScreen = navScreen }
    fun setScreenBackHandler(navScreen: String) { backRoot = navScreen }

    var fontsizefortoppar = 18
    var size25 = 25
    var icon = 24

    /** The player that AudioBibleComposables.playerView shows; set before it shows. */
    var exoPlayer: ExoPlayer? = null
    var playerView: PlayerView? = null
    fun setPlayer(context: Context, uri: String) {
        exoPlayer = ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(uri)); playWhenReady = true }
        playerView = PlayerView(context).apply { player = exoPlayer }
    }
}

fun JSONArray.list(): List<Any> = List(length()) { get(it) }

/** The app's data: one JSON file in assets, read once. */
object Data {
    private var json: JSONObject? = null
    fun get(context: Context) = json ?: JSONObject(context.assets.open("data.json").reader().readText()).also { json = it }
    fun categories(context: Context, kind: String) = get(context).getJSONArray(kind).list().map { it as JSONObject }
    fun items(context: Context, kind: String, id: String) =
        categories(context, kind).firstOrNull { it.getString("id") == id }?.getJSONArray("items")?.list().orEmpty()
    fun video(context: Context, id: String?) = categories(context, "videos").flatMap { it.getJSONArray("items").list() }
        .map { it as JSONObject }.firstOrNull { it.getString("id") == id }
}

/** Verses are named "book:chapter:verse", each counted from 1. */
object Bible {
    private fun books(context: Context) = Data.get(context).getJSONArray("books")
    fun count(context: Context) = books(context).length()
    fun name(context: Context, book: Int): String = books(context).getJSONObject(book).getString("name")
    fun chapters(context: Context, book: Int) = books(context).getJSONObject(book).getJSONArray("chapters").length()
    fun verses(context: Context, book: Int, chapter: Int) =
        books(context).getJSONObject(book).getJSONArray("chapters").getJSONArray(chapter).list().map { it as String }
    fun all(context: Context) = (0 until count(context)).flatMap { b ->
        (0 until chapters(context, b)).flatMap { c -> verses(context, b, c).indices.map { "${b + 1}:${c + 1}:${it + 1}" } }
    }
    fun text(context: Context, ref: String) = ref.split(":").map { it.toInt() - 1 }.let { verses(context, it[0], it[1])[it[2]] }
    fun label(context: Context, ref: String) =
        ref.split(":").let { "${name(context, it[0].toInt() - 1)} ${it[1]}:${it[2]} ${text(context, ref)}" }
    /** The verses that contain every word of the query, ignoring case. */
    fun search(context: Context, query: String): List<String> {
        val words = query.lowercase().split(" ").filter { it.isNotBlank() }
        return all(context).filter { ref -> text(context, ref).lowercase().let { t -> words.all { it in t } } }
    }
    /** The verse for the given day: another one each day. */
    fun daily(context: Context, day: Calendar = Calendar.getInstance()) =
        all(context).let { it[(day.get(Calendar.YEAR) * 366 + day.get(Calendar.DAY_OF_YEAR)) % it.size] }
}

/** Favourites, bookmarks, notes and the text size, in SharedPreferences. */
object Prefs {
    fun of(context: Context) = context.getSharedPreferences("nivbible", Context.MODE_PRIVATE)
    fun list(context: Context, key: String) = of(context).getString(key, "")!!.split("\n").filter { it.isNotEmpty() }
    /** Adds the item to the list, or removes it when it is there; gives the new list. */
    fun toggle(context: Context, key: String, item: String) = list(context, key).let { if (item in it) it - item else it + item }
        .also { of(context).edit().putString(key, it.joinToString("\n")).apply() }
}

fun MainActivity.storeLink() = "https://play.google.com/store/apps/details?id=$packageName"

fun MainActivity.email(subject: String, body: String) = startActivity(Intent.createChooser(
    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)))
        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body), subject))

/** "Report" opens an e-mail to the support address; "Share" shares the app's store link. */
fun MainActivity.initShareIntent(type: String) {
    if (type == "Report") email("Report", "")
    else startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + storeLink()), type))
}
