/*
 * Holds one playlist entry, whose start and duration the Playlist extensions read as epoch seconds
 * to find the current and next item.
 */
package com.evmetra.android.domen.model

data class PlaylistItem(val id: Long,
                        val artist : String,
                        val song : String,
                        val start : Long,
                        val duration : Long,
                        val image : String,
                        val file : String,
                        val next : Boolean,
                        val isPlaying: Boolean)
