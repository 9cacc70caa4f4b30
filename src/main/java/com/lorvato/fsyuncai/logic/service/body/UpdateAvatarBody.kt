/*
 * Immutable request holding one required head picture path.
 */
package com.lorvato.fsyuncai.logic.service.body

data class UpdateAvatarBody(val headPicPath: String)
