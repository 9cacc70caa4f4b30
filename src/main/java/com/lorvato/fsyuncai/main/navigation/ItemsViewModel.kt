package com.lorvato.fsyuncai.main.navigation

import androidx.lifecycle.ViewModel

//数据
class ItemsViewModel : ViewModel() {

    // items are stored as "item#<id>" strings
    private val items = mutableListOf<String>()
    /**
     * Post-increment gives the first item id 1, and ids are never reused after removeAt, so ids
     * stay distinct.
     */
    private var nextValue = 1L // lets us easily assign a unique id to each new item

    fun getSize() = items.size

    fun contains(itemId: Long) = items.any { itemToLong(it) == itemId }

    fun createIdSnapshot() = (0 until getSize()).map { itemId(it) }

    /**
     * Throws NoSuchElementException when no item has this id.
     */
    fun getItemById(id: Long) = items.first { itemToLong(it) == id }

    // id of the item at the given position
    fun itemId(position: Int) = itemToLong(items[position])

    fun addNewAt(position: Int) = items.add(position, longToItem(nextValue++))

    fun removeAt(position: Int) = items.removeAt(position)

    private fun longToItem(value: Long) = "item#$value"

    /**
     * Throws if the text after '#' is not a valid Long.
     */
    private fun itemToLong(item: String) = item.split("#")[1].toLong()
}
