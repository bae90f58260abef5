package com.draririo.movieticketassistant.event

/** Posted on the EventBus when the orders changed and the order list should reload. */
class ShowOrderEvent
