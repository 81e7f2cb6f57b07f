/*
 * Gson-parsed paging metadata of a list response; any field the server omits stays null.
 */
package com.evmetra.android.data.dto

import com.google.gson.annotations.SerializedName

data class PaginationDto(
	@SerializedName("page") val page: Int? = null,
	@SerializedName("limit") val limit: Int? = null,
	@SerializedName("pages") val pages: Int? = null,
	@SerializedName("total") val total: Int? = null
)
