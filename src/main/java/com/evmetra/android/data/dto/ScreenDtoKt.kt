package com.evmetra.android.data.dto

import com.evmetra.android.domen.model.Screen
import com.evmetra.android.domen.model.ScreenName
import com.evmetra.android.utils.orZero

/**
 * Missing id and position become zero; a missing url becomes empty.
 */
fun ScreenDto.toScreen(): Screen = Screen(
    id = id.orZero(),
    name = ScreenName.getByValue(name),
    position = position.orZero(),
    url = url.orEmpty()
)
