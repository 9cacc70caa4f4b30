package model

import app.model.AddressBook
import h5.BaseResponse

/**
 * The GP city list as the bundled asset GPCityList.json holds it: the address book in `data`.
 */
class CityListResponse : BaseResponse() {
    var data: AddressBook? = null
}
