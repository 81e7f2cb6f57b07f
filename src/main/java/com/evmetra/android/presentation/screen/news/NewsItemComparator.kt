/*
 * News rows match by guid and are unchanged when equal.
 */
package com.evmetra.android.presentation.screen.news

import com.evmetra.android.data.dto.NewsItem
import com.evmetra.android.presentation.base.ItemComparator

object NewsItemComparator : ItemComparator<NewsItem>({ it.guid })
