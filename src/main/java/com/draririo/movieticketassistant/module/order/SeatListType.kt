/*
 * Captures the generic List<SeatDataBean> type so Gson can deserialize seat lists.
 */
package com.draririo.movieticketassistant.module.order

import com.google.gson.reflect.TypeToken
import com.draririo.movieticketassistant.data.bean.SeatDataBean

internal class SeatListType : TypeToken<List<SeatDataBean>>()
