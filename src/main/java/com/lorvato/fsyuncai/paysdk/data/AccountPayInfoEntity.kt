package com.lorvato.fsyuncai.paysdk.data

/** The account (bank transfer) pay info under the name the check stand's MVP contract uses. */
typealias AccountPayInfoEntity = AccountPayInfoResponse
