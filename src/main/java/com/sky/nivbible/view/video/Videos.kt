/*
 * Walks videos from category to list to player, and shows the favourite videos. Items come from
 * the "videos" section of Data, and each item must be a JSON object with id, title, thumb and
 * file. Playing a video first builds a player with utils.setPlayer, and
 * AudioBibleComposables.playerView then shows that shared player.
 */
package com.sky.nivbible.view.video

import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.*
import org.json.JSONObject

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = Page("Videos", navController) {
    Categories(mainActivity, "videos") { id, name -> navController.navigate(Screen.videoshow.path(id, name)) }
}

@Composable
private fun RowScope.VideoRow(video: JSONObject) {
    // getString throws if the video has no "thumb" or no "title" key.
    AssetImage(video.getString("thumb"), Modifier.size(96.dp, 54.dp))
    Text(video.getString("title"), Modifier.padding(start = 12.dp), fontFamily = regular)
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) =
    Page(category_name.orEmpty(), navController) {
        // A null id becomes "null", which matches no category and so gives an empty list.
        val videos = Data.items(mainActivity, "videos", category_id.toString()).map { it as JSONObject }
        Rows(videos, show = { VideoRow(it) }) {
            // Passes the video's index in this category, its id, and the category name.
            navController.navigate(Screen.videoplay.path(videos.indexOf(it).toString(), it.getString("id"), category_name))
        }
    }

/** Plays the video in the screen; the player is released when the screen leaves. */
@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, index: String?, video_id: String?, category_name: String?) {
    // An id that matches no video renders nothing at all.
    val video = Data.video(mainActivity, video_id) ?: return
    // Keyed on the id, so a new player is built only when the video changes, not on each
    // recomposition.
    remember(video_id) { utils.setPlayer(mainActivity, "asset:///" + video.getString("file")) }
    // When favvideo opens a video it passes a null category, so the video's own title is used as
    // the heading.
    Page(category_name ?: video.getString("title"), navController, actions = { FavButton("fav_videos", video.getString("id")) }) {
        Box(Modifier.fillMaxWidth().aspectRatio(16 / 9f)) { AudioBibleComposables.playerView() }
        Text(video.getString("title"), Modifier.padding(8.dp), fontFamily = regular)
    }
}

/** The favourite videos with the one named by id marked; a tap plays one. */
@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String) =
    Page("Favourite videos", navController) {
        if (videoimage != "null") AssetImage(videoimage, Modifier.size(160.dp, 90.dp))
        // A favourite whose id no longer matches a video shows nothing.
        Favourites("fav_videos", marked = id, show = { Data.video(mainActivity, it)?.let { video -> VideoRow(video) } }) {
            navController.navigate(Screen.videoplay.path(null, it, null))
        }
    }
