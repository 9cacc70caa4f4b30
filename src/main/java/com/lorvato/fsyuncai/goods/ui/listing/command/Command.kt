package com.lorvato.fsyuncai.goods.ui.listing.command

/**
 * One action of the goods list's sort and filter bar; undo reverses what execute set.
 */
interface Command {
    fun execute()

    fun undo() {}
}
