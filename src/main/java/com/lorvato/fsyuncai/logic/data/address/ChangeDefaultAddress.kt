package com.lorvato.fsyuncai.logic.data.address

/**
 * Event: the default shipping address changed; [shipAddId] is the new default's ship_add_id.
 * Written from its caller (BalanceAddressView).
 */
class ChangeDefaultAddress(var shipAddId: Int = 0)
