package com.telterel.ledene.updates.ui

/*
* Base Contact Update Controller
* Actual controllers must extend this class and implement its abstract functions.
*/
