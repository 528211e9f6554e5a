package com.quaberex.module.voice.room.view.adapter
