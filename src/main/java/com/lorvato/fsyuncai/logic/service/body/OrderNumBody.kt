/*
 * Data holder with one field, request_source, which defaults to the string "10".
 */
package com.lorvato.fsyuncai.logic.service.body

  data class OrderNumBody(var  request_source: String = "10")
