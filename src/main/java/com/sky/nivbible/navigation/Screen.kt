/*
 * Holds the app's navigation routes as one object per screen, each built from a base name and an
 * ordered list of query keys. From these, route gives the pattern the NavHost registers, arguments
 * declares every key as an optional nullable string, and path builds a concrete link to navigate
 * with. Values passed to path pair with keys by position, so callers must follow each object's key
 * order. For example, feedback.path("About") gives "feedback?screenName=About". For home,
 * path(null, "3") drops counter and gives "home?chap=3", because the first remaining "&" becomes
 * "?".
 */
package com.sky.nivbible.navigation

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * One object per route. A route's optional query arguments carry exactly the keys that its body
 * reads; a route with keys always gets an arguments bundle.
 */
sealed class Screen(private val name: String, private vararg val keys: String) {
    /**
     * Example: home becomes
     * "home?counter={counter}&chap={chap}&bookname={bookname}&versecount={versecount}". With no
     * keys the join is empty and replaceFirst changes nothing, so the route is just the name, such
     * as "splash".
     */
    val route = name + keys.joinToString("") { "&$it={$it}" }.replaceFirst('&', '?')
    /**
     * Every key is a nullable string that defaults to null, so any key may be left out of a path
     * and then reads as null in the destination.
     */
    val arguments = keys.map { navArgument(it) { type = NavType.StringType; nullable = true; defaultValue = null } }

    /** The path that opens this screen with the given values, in the order of its keys. */
    fun path(vararg values: String?) = name + keys.zip(values).filter { it.second != null }
        .joinToString("") { "&${it.first}=${Uri.encode(it.second)}" }.replaceFirst('&', '?')

    object splash : Screen("splash")
    /**
     * These keys are positional for path: a call with fewer values than keys drops the trailing
     * keys, because zip stops at the shorter list.
     */
    object home : Screen("home", "counter", "chap", "bookname", "versecount")
    object search : Screen("search")
    object dailyverse : Screen("dailyverse")
    object mylibrary : Screen("mylibrary")
    object menu : Screen("menu")
    object aboutus : Screen("aboutus")
    object feedback : Screen("feedback", "screenName")
    object privacy : Screen("privacy")
    object termsandCondition : Screen("termsandCondition")
    object calendar : Screen("calendar")
    object quotes : Screen("quotes")
    object images : Screen("images", "imagecategoryid", "imagecategoryname")
    object favourite : Screen("favourite", "position")
    object quotesImagecategory : Screen("quotesImagecategory", "index", "booknum", "chapternum", "BibleViewModels")
    /**
     * Seven keys in this order; path values must follow exactly this sequence.
     */
    object verseimage : Screen("verseimage", "imagecategoryid", "imagecategoryname", "index", "indextext", "booknum", "chapternum", "BibleViewModels")
    object imageeditor : Screen("imageeditor", "index", "indextext", "booknum", "chapternum", "BibleViewModels")
    object versetext : Screen("versetext")
    object quotestext : Screen("quotestext", "imagecategoryid", "imagecategoryname", "index")
    object textquoteseditor : Screen("textquoteseditor", "imagecategoryid", "imagecategoryname", "index")
    object favouritequotes : Screen("favouritequotes", "index")
    object texteditor : Screen("texteditor")
    object videocategory : Screen("videocategory")
    object videoshow : Screen("videoshow", "category_id", "category_name")
    object videoplay : Screen("videoplay", "index", "video_id", "category_name1")
    object favvideo : Screen("favvideo", "videoimage", "id")
    object wallpapercategory : Screen("wallpapercategory")
    object wallpapers : Screen("wallpapers", "imagecategoryid", "imagecategoryname")
    object wallpaperdownload : Screen("wallpaperdownload", "index", "value")
    object wallpaperfavourite : Screen("wallpaperfavourite", "index")
}

/** Names of screens that the route bodies record for the back press. */
enum class NavScreens { AboutUsScreen, FavScreen, FeedbackScreen, Menu, videocategory, videofavScreen, videoplay, videoshow, WallScreen }
