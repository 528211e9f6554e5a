package com.quaberex.module.request.api.download
