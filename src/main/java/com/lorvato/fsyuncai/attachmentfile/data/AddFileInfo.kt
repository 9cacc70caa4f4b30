/*
 * A picked file's name, path and size text, made Serializable for Intent extras.
 */
package com.lorvato.fsyuncai.attachmentfile.data

import java.io.Serializable

data class AddFileInfo(
    var name: String = "",
    var path: String = "",
    var size: String = "",
) : Serializable
