package com.lorvato.fsyuncai.goods.ui.listing.command

/**
 * Runs the goods list's commands. Sort commands sit in numbered slots, so undoCommand(slot)
 * reverses the last command done in that slot; run commands are kept nowhere.
 */
class CommandControl {

    private val slots = HashMap<Int, Command>()

    /** Fills the slot and runs the command, as the first load of the page. */
    fun initCommand(slot: Int, command: Command) {
        doCommand(slot, command)
    }

    fun doCommand(slot: Int, command: Command) {
        slots[slot] = command
        command.execute()
    }

    fun undoCommand(slot: Int) {
        slots.remove(slot)?.undo()
    }

    fun runCommand(command: Command) {
        command.execute()
    }

    fun runExtraCommand(command: Command) {
        command.execute()
    }
}
