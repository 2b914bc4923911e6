package com.telterel.ledene.database
