package com.draririo.movieticketassistant.event

import com.draririo.movieticketassistant.data.bean.CityBean

/** Posted on the EventBus when the user picks another city. */
class CityChangedEvent(val city: CityBean)
