/*
 * Shows the Bible reader and the screens that lead into it: a start screen, one chapter at a time,
 * word search, the verse of the day and the bookmark list. Verses pass between them as
 * "book:chapter:verse" strings counted from 1, and openVerse splits these into home's route
 * arguments. home turns those arguments into a position in a flat list of every (book, chapter)
 * pair, so paging runs on across the end of a book. Bookmarks and the text size are kept in Prefs,
 * and the audio dialog calls utils.setPlayer before the player view is shown.
 */
package com.sky.nivbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.R
import com.sky.nivbible.navigation.Screen

/** Names an icon whose own description is empty. */
private fun described(name: String) = Modifier.semantics { contentDescription = name }

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) =
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.app_name), fontSize = 32.sp, fontFamily = regular)
        // popUpTo the splash route with inclusive = true takes splash off the back stack, so back
        // from home does not return to it.
        Button({ navController.navigate(Screen.home.path()) { popUpTo(Screen.splash.route) { inclusive = true } } }, Modifier.padding(24.dp)) {
            Text("Start", fontFamily = regular)
        }
    }

/** Opens home at the verse named "book:chapter:verse". */
fun openVerse(mainActivity: MainActivity, navController: NavHostController, ref: String) = ref.split(":").let {
    // The first part is the book counted from 1, and its name is looked up at that number minus 1.
    // For example, "2:3:4" gives the name of book index 1, chapter "3" and verse "4". A ref with
    // fewer than three parts, or with a book that is not a number, throws here.
    navController.navigate(Screen.home.path(it[0], it[1], Bible.name(mainActivity, it[0].toInt() - 1), it[2]))
}

/** One chapter; counter, chap and versecount count from 1, and "null" means the first. */
@Composable
fun home(mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String, bookname: String, versecount: String) {
    // Every (book, chapter) pair counted from 0, in reading order, built once and kept across
    // recompositions. If book 0 has 50 chapters, index 50 is (1, 0), the first chapter of the next
    // book.
    val chapters = remember { (0 until Bible.count(mainActivity)).flatMap { b -> List(Bible.chapters(mainActivity, b)) { b to it } } }
    // If counter parses, it is used as the book number counted from 1. If counter is "null", the
    // book whose name equals bookname is used, and book 0 when no name matches.
    val book = counter.toIntOrNull()?.minus(1) ?: (0 until Bible.count(mainActivity)).firstOrNull { Bible.name(mainActivity, it) == bookname } ?: 0
    // Since `to` binds more loosely than minus, the pair is (book, chapter − 1), and chap "null"
    // gives chapter 0. indexOf gives −1 when that pair is not in the list, for example a chapter
    // past the end of its book.
    val opened = chapters.indexOf(book to (chap.toIntOrNull() ?: 1) - 1)
    // An unknown chapter (−1) opens the first chapter of the whole list instead.
    var position by remember { mutableStateOf(opened.coerceAtLeast(0)) }
    val (b, c) = chapters[position]
    val verses = Bible.verses(mainActivity, b, c)
    // The marked verse is counted from 0 and applies only while the opened chapter is on screen.
    // versecount "5" gives 4, and "null" gives −1, so no verse is marked.
    val marked = if (position == opened) (versecount.toIntOrNull() ?: 0) - 1 else -1
    // Keyed on position, so turning the page clears the selection.
    var selected by remember(position) { mutableStateOf(-1) }
    var audio by remember { mutableStateOf(false) }
    // This is read again on each recomposition. The menu's font size dialog writes the same key,
    // and 18 is used until it does.
    val fontSize = Prefs.of(mainActivity).getInt("fontsize", 18)
    Page("${Bible.name(mainActivity, b)} ${c + 1}", navController,
        navigationIcon = { IconButton({ navController.navigate(Screen.menu.route) }) { Icon(Icons.Default.Menu, "Menu") } },
        actions = {
            IconButton({ navController.navigate(Screen.dailyverse.route) }, described("Verse of the day"), content = HomeComposables.verseIcon)
            IconButton({ navController.navigate(Screen.search.route) }, described("Search"), content = HomeComposables.searchIcon)
            IconButton({ audio = true }, described("Play"), content = HomeComposables.playIcon)
        }) {
        // The list opens scrolled to the marked verse, or at the top when no verse is marked.
        LazyColumn(Modifier.weight(1f), rememberLazyListState(maxOf(marked, 0))) {
            itemsIndexed(verses) { i, verse ->
                Row(Modifier.fillMaxWidth().background(if (i == marked) Color(0xFFFFF3C4) else Color.Transparent)
                    .clickable { selected = if (selected == i) -1 else i }.padding(8.dp)) {
                    if (i == selected) Box(Modifier.size(utils.icon.dp).background(Color(0xFF2E7D32))) { HomeComposables.checkIcon() }
                    Text("${i + 1} $verse", fontSize = fontSize.sp, fontFamily = regular)
                }
            }
        }
        if (selected >= 0) Row {
            Button({
                // Built from the shown chapter, counted from 1, in the same form that Bible.label
                // and openVerse read.
                val ref = "${b + 1}:${c + 1}:${selected + 1}"
                // Prefs.toggle would remove an item that is already there, so the check makes this
                // button only ever add a bookmark.
                if (ref !in Prefs.list(mainActivity, "bookmarks")) Prefs.toggle(mainActivity, "bookmarks", ref)
                selected = -1
            }) { Text("Bookmark") }
            // Passes, in order, the book name, the book and chapter numbers counted from 1, and
            // the selected verse's text.
            Button({ navController.navigate(Screen.quotesImagecategory.path(Bible.name(mainActivity, b), "${b + 1}", "${c + 1}", verses[selected])) },
                Modifier.padding(start = 8.dp)) { Text("Make an image") }
        }
        Row {
            // Previous and Next step through the flat chapter list, so Next on a book's last
            // chapter opens the next book's first chapter. Each button is disabled at its end of
            // the list.
            Button({ position-- }, enabled = position > 0) { Text("Previous") }
            Spacer(Modifier.weight(1f))
            Button({ position++ }, enabled = position < chapters.size - 1) { Text("Next") }
        }
    }
    if (audio) {
        remember { utils.setPlayer(mainActivity, "asset:///audio/${b + 1}_${c + 1}.wav") }
        Dialog({ audio = false }) {
            Column(Modifier.background(Color.White).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.fillMaxWidth().height(120.dp)) { AudioBibleComposables.playerView() }
                IconButton({ audio = false }, described("Close"), content = AudioBibleComposables.closeIcon)
            }
        }
    }
}

@Composable
fun searcher(mainActivity: MainActivity, navController: NavHostController) {
    var query by remember { mutableStateOf("") }
    var results by remember { mutableStateOf(emptyList<String>()) }
    var message by remember { mutableStateOf("") }
    Page("Search", navController) {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Words to find") })
        Button({
            // A blank query skips the search. Otherwise a verse matches only if it contains every
            // space-separated word, ignoring case.
            results = if (query.isBlank()) emptyList() else Bible.search(mainActivity, query)
            // This runs after results is set, so "No verse found" reflects the search just run.
            message = if (query.isBlank()) "Type a word to search for" else if (results.isEmpty()) "No verse found" else ""
        }) { Text("Find") }
        Text(message, fontFamily = regular)
        Rows(results, show = { Text(Bible.label(mainActivity, it), fontFamily = regular) }) { openVerse(mainActivity, navController, it) }
    }
}

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    // Remembered, so the verse stays the same while this screen stays shown, even if the day
    // changes.
    val ref = remember { Bible.daily(mainActivity) }
    Page("Verse of the day", navController) {
        Text(Bible.label(mainActivity, ref), fontSize = 20.sp, fontFamily = regular)
        Button({ openVerse(mainActivity, navController, ref) }, Modifier.padding(top = 16.dp)) { Text("Read the chapter") }
    }
}

@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) = Page("My library", navController) {
    // Reads the same "bookmarks" list that home's Bookmark button adds to; each entry is a verse
    // ref.
    Favourites("bookmarks", show = { Text(Bible.label(mainActivity, it), fontFamily = regular) }) { openVerse(mainActivity, navController, it) }
}
