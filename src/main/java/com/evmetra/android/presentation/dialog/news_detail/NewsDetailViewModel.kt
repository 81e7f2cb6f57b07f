/*
 * Exposes the news item matching the given guid. It is re-derived whenever the repository's news
 * list changes, and is null when no item matches.
 */
package com.evmetra.android.presentation.dialog.news_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evmetra.android.data.dto.NewsItem
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.presentation.base.BaseViewModel

class NewsDetailViewModel(
    guid: String,
    mainRepository: MainRepository
) :BaseViewModel(){
    val news: LiveData<NewsItem?> = mainRepository.news.map { list -> list.find { it.guid==guid } }
}
