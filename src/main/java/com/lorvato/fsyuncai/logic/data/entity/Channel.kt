package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * One tab of a paged list: its index, title and the status type it filters by.
 * Written from its callers (enquiry list tabs).
 */
data class Channel(var id: Int, var name: String, var type: Int) : Serializable
