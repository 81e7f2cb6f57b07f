/*
 * Fetches the news list once, when the view model is created, and publishes it through news, which
 * starts as an empty list.
 */
package com.evmetra.android.presentation.screen.news

import androidx.lifecycle.MutableLiveData

import com.evmetra.android.BuildConfig
import com.evmetra.android.data.dto.NewsItem
import com.evmetra.android.domen.model.ScreenName
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.presentation.base.BaseViewModel

class NewsViewModel(mainRepository: MainRepository) : BaseViewModel() {

    private val _news = MutableLiveData<List<NewsItem>>(emptyList())
    val news: MutableLiveData<List<NewsItem>>
        get() = _news

    init {
        launch {
            // The URL comes from the NEWS screen entry, or from BuildConfig.NEWS_URL when there is
            // no screens data, no such entry or no url.
            val resultNewsResource = mainRepository.getNews(
                mainRepository.getScreens().data?.firstOrNull {
                    it.name == ScreenName.NEWS
                }?.url ?: BuildConfig.NEWS_URL
            )
            // A null result is published as an empty list.
            _news.postValue(resultNewsResource.data ?: emptyList())
        }
    }
}
